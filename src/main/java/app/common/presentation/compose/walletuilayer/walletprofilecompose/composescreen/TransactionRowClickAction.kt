/*
 * Adapts a callback that takes a TypeOffRowClicked into a plain no-argument click action.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import app.common.data.model.walletdatamodel.TypeOffRowClicked

private class TransactionRowClickAction(
    private val onCardItemClicked: (TypeOffRowClicked) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // It always reports TRANSACTION, whatever row was tapped.
        onCardItemClicked(TypeOffRowClicked.TRANSACTION)
    }
}
