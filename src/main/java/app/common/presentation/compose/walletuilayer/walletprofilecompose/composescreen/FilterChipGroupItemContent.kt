/*
 * Renders one filter chip for each lazy grid index from a list of Code entries, using the grid's
 * item content signature with LazyGridItemScope as the receiver. Each chip's look depends on the
 * item's isSelected flag. A selected chip shows selectedItemIcon and white text, and an unselected
 * chip shows no icon and AppColor.kohly text. A click toggles that index in WalletViewModel and
 * then passes the view model's selectedItems to onSelectedChanged, so the caller learns the new
 * selection.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.SelectableChipColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.data.model.nationalities.Code
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel

private class FilterChipGroupItemContent(
    private val items: List<Code>,
    private val customChipColors: SelectableChipColors,
    private val selectedItemIcon: ImageVector,
    private val walletViewModel: WalletViewModel,
    private val onSelectedChanged: (List<String>) -> Unit,
) : @Composable LazyGridItemScope.(Int) -> Unit {

    /**
     * The grid scope receiver arrives as the first parameter, and only index is used to find the
     * item.
     */
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // Indexes items directly, so an index outside items throws IndexOutOfBoundsException, and
        // the grid must be sized from this same list.
        val item = items[index]
        // onClick toggles before it reads selectedItems, so the callback gets the selection after
        // the toggle. The 4.dp horizontal padding keeps neighbouring chips apart.
        FilterChip(
            selected = item.isSelected,
            onClick = {
                walletViewModel.toggleSelection(index = index)
                onSelectedChanged(walletViewModel.selectedItems)
            },
            modifier = Modifier.padding(horizontal = 4.dp),
            colors = customChipColors,
            selectedIcon = if (item.isSelected) {
                {
                    // Built only for a selected item. An unselected chip gets an empty lambda,
                    // which leaves the icon slot blank.
                    Icon(
                        imageVector = selectedItemIcon,
                        contentDescription = item.description.toString(),
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(),
                    )
                }
            } else {
                {}
            },
            content = {
                Text(
                    text = item.description.orEmpty(),
                    style = TextStyle(
                        color = if (item.isSelected) AppColor.white else AppColor.kohly,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = roboto,
                    ),
                )
            },
        )
    }
}
