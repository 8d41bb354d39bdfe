/*
 * Renders one lazy-grid entry as a Material 3 input chip for the Code at the given index. The
 * item's own selection flag drives the label colour, the leading icon and the chip colours passed
 * in. Clicks go through ChipClickAction with the view model, the index and the callback.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.InputChip
import androidx.compose.material3.InputChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.common.data.model.nationalities.Code
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel

@Composable
internal fun LazyGridItemScope.ItemsIndexedItem(
    items: List<Code>,
    customChipColors: SelectableChipColors,
    selectedItemIcon: ImageVector,
    walletViewModel: WalletViewModel,
    onSelectedChanged: (Code) -> Unit,
    index: Int,
) {
    // Throws if index lies outside items, so callers must pass an index taken from this same list.
    val item = items[index]

    InputChip(
        selected = item.isSelected,
        onClick = ChipClickAction(walletViewModel, index, onSelectedChanged),
        label = {
            ChipLabelContent(item)
        },
        modifier = Modifier.padding(horizontal = 4 /* 4 dp */ .dp),
        leadingIcon = if (item.isSelected) {
            { ChipIconContent(item, selectedItemIcon) }
        } else {
            // A non-null empty lambda, so unselected chips keep a leading-icon slot that draws
            // nothing.
            CategoryFilterChipIcons.unselectedLeadingIcon
        },
        shape = RoundedCornerShape(16 /* 16 dp */ .dp),
        colors = customChipColors,
        border = InputChipDefaults.inputChipBorder(borderColor = Color.Transparent),
    )
}
