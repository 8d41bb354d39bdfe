/*
 * A click handler for one chip: it toggles the entry at index in the view model, then reports the
 * view model's selectedItems.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.WalletViewModel

private class FilterChipGroup3ToggleAction(
    private val walletViewModel: WalletViewModel,
    private val index: Int,
    private val onSelectedChanged: (List<String>) -> Unit,
) : () -> Unit {

    override fun invoke() {
        walletViewModel.toggleSelection(index = index)
        // This read comes after the toggle, so the listener gets the list as it stands after this
        // click.
        onSelectedChanged(walletViewModel.selectedItems)
    }
}
