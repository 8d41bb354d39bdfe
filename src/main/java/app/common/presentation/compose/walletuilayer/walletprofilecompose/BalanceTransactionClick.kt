/*
 * Click callback that always passes TypeOffRowClicked.TRANSACTION to the card-item handler given
 * at construction.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

import app.common.data.model.walletdatamodel.TypeOffRowClicked

internal class BalanceTransactionClick(
    private val onCardItemClicked: (TypeOffRowClicked) -> Unit
) : () -> Unit {
    override fun invoke() =
        onCardItemClicked.invoke(TypeOffRowClicked.TRANSACTION)
}
