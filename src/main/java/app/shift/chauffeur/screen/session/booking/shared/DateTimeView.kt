/*
 * Renders a horizontal row of day chips, highlights one selected day and reports each new
 * selection through onValueChanged. The selection lives in a Compose MutableState seeded from the
 * first list entry, so the colour helpers that read it make chips recompose when the selection
 * changes. Content applies an optional editDayItem once, then lays out one ItemView per list
 * entry.
 */
package app.shift.chauffeur.screen.session.booking.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.core.date.DayItem
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.helvetica

class DateTimeView(
    val editDayItem: DayItem? = null,
    val items: List<DayItem>,
    val onValueChanged: (DayItem) -> Unit,
) {
    /**
     * Seeds the initial selection: the first entry, or a default DayItem when the list is empty.
     */
    private var item: DayItem = if (items.isEmpty()) DayItem() else items[0]

    /**
     * Held as Compose state so every composable that reads selectedItem is recomposed when it
     * changes.
     */
    private val selectedItemState: MutableState<DayItem> = mutableStateOf(item)

    /**
     * Plain field, not state, so setting it triggers no recomposition; it limits the edit override
     * to one application per DateTimeView instance.
     */
    private var editDayItemApplied = false

    /**
     * Reads and writes go through selectedItemState, so assigning here notifies Compose.
     */
    private var selectedItem: DayItem
        get() = selectedItemState.value
        set(value) {
            selectedItemState.value = value
        }

    @Composable
    fun Content() {
        // An item passed in for editing overrides the selection and is reported on the first composition
        if (editDayItem != null && !editDayItemApplied) {
            editDayItemApplied = true
            selectedItem = editDayItem
            // The callback runs during composition, before any click.
            onValueChanged.invoke(editDayItem)
        }

        // The pair supplies the LazyRow's scroll state and an x/y offset that the modifier below
        // applies in dp.
        val (listState, scrollPosition) = listAnimation()

        LazyRow(
            modifier = Modifier
                .background(AppColor.transparent_gray, RoundedCornerShape(15.dp))
                .offset(x = scrollPosition.x.dp, y = scrollPosition.y.dp)
                .fillMaxWidth(),
            state = listState,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Index-based entries read items by position, so each index maps to one chip.
            items(items.size) {
                ItemView(dayItem = items[it])
            }
        }
    }

    @Composable
    fun ItemView(dayItem: DayItem) {
        val itemTextColor = itemTextColor(item = dayItem)
        Column(
            modifier = Modifier
                .background(itemBackgroundColor(item = dayItem), RoundedCornerShape(15.dp))
                .clip(RoundedCornerShape(15.dp))
                .clickable {
                    // Selection is updated before the callback, so the highlight changes even if
                    // the callback does nothing.
                    this.selectedItem = dayItem
                    onValueChanged.invoke(dayItem)
                }
                .size(48.dp)
                .padding(8.dp)
                .wrapContentSize(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            Text(text = dayItem.day.toString(), maxLines = 1, style = TextStyle(color = itemTextColor, fontSize = 12.sp))
            Text(text = dayItem.name, maxLines = 1, style = TextStyle(color = itemTextColor, fontSize = 9.sp, fontFamily = helvetica))
        }
    }

    /**
     * Compares with ==, so DayItem's equals decides which chip is highlighted: dark indigo when
     * selected, grey otherwise.
     */
    private fun itemBackgroundColor(item: DayItem): Color {
        return if (selectedItem == item) AppColor.dark_indigo else AppColor.transparent_gray
    }

    private fun itemTextColor(item: DayItem): Color {
        // Text colours invert the background: white on the selected chip, dark indigo on the
        // others.
        return if (selectedItem == item) AppColor.white else AppColor.dark_indigo
    }
}
