/*
 * Renders selectable name chips in a grid that adds columns as the width allows. ChipGroup lays
 * out each ChipItem through ChipItemView and passes every toggle on to the caller. ChipItemView
 * writes the new selection onto the item before calling back, so selection state is held by the
 * items themselves.
 */
package app.shift.chauffeur.screen.session.rating.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

@Composable
fun ChipGroup(chipItems: List<ChipItem>, onSelectedChanged: (ChipItem) -> Unit) {
    Column(modifier = Modifier.padding(vertical = 12.dp)) {
        // Adaptive fits as many columns of at least 98dp as the width allows and shares out the
        // leftover space, so a 320dp-wide grid gets 3 columns of about 106.7dp each.
        LazyVerticalGrid(columns = GridCells.Adaptive(98.dp)) {
            items(chipItems) {
                ChipItemView(item = it) { chipItem ->
                    chipItem.isSelected = it.isSelected
                    onSelectedChanged(chipItem)
                }
            }
        }
    }
}

@Composable
fun ChipItemView(item: ChipItem, onSelectionChanged: (ChipItem) -> Unit) {
    val modifier = Modifier.padding(12.dp)
    Surface(
        modifier = modifier.background(
            color = AppColor.transparent_gray_0d7,
            shape = RoundedCornerShape(20.dp)
        ),
        shape = RoundedCornerShape(20.dp),
        color = if (item.isSelected.value) AppColor.dark_indigo_0d7 else AppColor.transparent_gray_0d7
    ) {
        // toggleable makes the whole row one click target, and it stores the new value on the item
        // first so the callback sees the updated selection.
        Row(modifier = Modifier.toggleable(value = item.isSelected.value, onValueChange = {
            item.isSelected.value = it; onSelectionChanged(item)
        }), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            // maxLines = 1 keeps every chip one line tall, so a long name is cut off rather than
            // wrapped.
            Text(
                text = item.name,
                modifier = Modifier.padding(8.dp),
                color = if (item.isSelected.value) AppColor.white_0d7 else AppColor.black_0d7,
                fontSize = 14.sp,
                fontFamily = roboto,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
    }
}
