/*
 * A Compose dropdown selector. A rounded indigo button shows the current item's title and an
 * arrow, and tapping it opens a menu listing every item, with the current one in bold indigo.
 * Selection, the open flag and the arrow icon live in Compose mutable state owned by the instance,
 * so the same AppSpinner object must outlive recompositions for choices to persist. Content stores
 * the caller's callback, which the menu's click handlers invoke after updating the selection.
 * selectedItem() exposes the choice to code outside composition.
 */
package app.common.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

/**
 * With no explicit default, an empty items list throws IndexOutOfBoundsException here. A default
 * that is not in items is shown on the button, but no menu row is highlighted until the user picks
 * one.
 */
class AppSpinner(val items: List<SpinnerItem>, defaultSelectedItem: SpinnerItem = items[0]) {
    /**
     * Reassigned on every Content call, so clicks always report to the latest lambda passed. It is
     * only read from menu clicks rendered inside Content, so it is set by then.
     */
    private lateinit var onItemSelected: (item: SpinnerItem) -> Unit
    private var selectedItem: SpinnerItem by mutableStateOf(defaultSelectedItem)
    private var expanded: Boolean by mutableStateOf(false)
    /**
     * Kept in step with expanded only through updateExpandState. Setting expanded directly would
     * leave the arrow pointing the wrong way.
     */
    private var iconResExpand: Int by mutableStateOf(R.drawable.arrow_bottom_icon)

    @Composable
    fun Content(onItemSelected: (item: SpinnerItem) -> Unit) {
        this.onItemSelected = onItemSelected

        SpinnerView()

        Row(
            modifier = Modifier.offset(x = (-2).dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The dropdown menu uses the medium shape: square top, rounded bottom corners
            var shapes = MaterialTheme.shapes
            shapes = shapes.copy(
                medium = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 20.dp,
                    bottomStart = 20.dp
                )
            )

            // The nested theme limits the shape override to this subtree, so the rest of the
            // screen keeps the app's own medium shape.
            MaterialTheme(
                shapes = shapes
            ) {
                Box(
                    modifier = Modifier.wrapContentSize(Alignment.Center),
                    contentAlignment = Alignment.Center
                ) {
                    DropDownMenuView()
                }

            }
        }
    }

    @Composable
    private fun DropDownMenuView() {
        // Dismissal, such as a tap outside the menu, goes through updateExpandState so the arrow
        // flips back along with closing.
        DropdownMenu(
            modifier = Modifier
                .wrapContentSize(Alignment.Center)
                .widthIn(min = 105.dp, max = 120.dp),
            expanded = expanded, onDismissRequest = {
                updateExpandState(false)
            }) {
            BindItems()
        }
    }

    @Composable
    private fun BindItems() {
        // The click order matters: the selection is stored first, so the callback, and any
        // selectedItem() call made from it, sees the new item.
        items.forEach { item ->
            DropdownMenuItem(
                onClick = {
                    selectedItem = item
                    updateExpandState(false)
                    onItemSelected(selectedItem)
                }
            ) {
                // Computed per row from selectedItem state, so rows restyle when the selection
                // changes.
                val style = style(item)
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = item.title,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = style
                    )
                }
            }
        }
    }

    @Composable
    private fun SpinnerView() {
        // The width range 105–120 dp matches the menu's, so the open menu lines up with the
        // button. The background repeats the button's colour and 18 dp corners.
        Button(modifier = Modifier
            .background(
                AppColor.dark_indigo,
                RoundedCornerShape(CornerSize(18.dp))
            )
            .height(45.dp)
            .widthIn(min = 105.dp, max = 120.dp),
            shape = RoundedCornerShape(18.dp),
            onClick = {
                updateExpandState(true)
            },
            colors = ButtonDefaults.buttonColors(backgroundColor = AppColor.dark_indigo)
        ) {
            // The weights give the title four fifths of the button's content width and the arrow
            // one fifth.
            Column(
                modifier = Modifier.weight(0.8f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = selectedItem.title,
                    color = Color.White,
                    fontSize = 13.sp,
                    fontFamily = roboto,
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
            Column(
                modifier = Modifier.weight(0.2f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    modifier = Modifier.size(36.dp),
                    painter = painterResource(id = iconResExpand),
                    tint = Color.White,
                    contentDescription = stringResource(id = R.string.drop_down_list)
                )
            }
        }
    }

    @Composable
    private fun style(item: SpinnerItem): TextStyle {
        // This uses data class equality on title and type, so two items with the same title and
        // type both render as selected.
        val style = if (item == selectedItem) {
            MaterialTheme.typography.body1.copy(
                color = AppColor.dark_indigo,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = roboto,
                textAlign = TextAlign.Center
            )
        } else {
            MaterialTheme.typography.body1.copy(
                color = AppColor.gray,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = roboto,
                textAlign = TextAlign.Center
            )
        }
        return style
    }

    /**
     * This is the only place that opens or closes the menu, keeping the open flag and the arrow
     * resource consistent, e.g. true gives arrow_top_icon.
     */
    private fun updateExpandState(value: Boolean) {
        expanded = value
        iconResExpand = if (expanded) R.drawable.arrow_top_icon else R.drawable.arrow_bottom_icon
    }

    /**
     * Returns the constructor default until the first menu click.
     */
    fun selectedItem(): SpinnerItem {
        return selectedItem
    }

    interface ItemType

    /**
     * type is optional, and equality includes it, so the same title with different types counts as
     * distinct items.
     */
    data class SpinnerItem(val title: String, val type: ItemType? = null)
}
