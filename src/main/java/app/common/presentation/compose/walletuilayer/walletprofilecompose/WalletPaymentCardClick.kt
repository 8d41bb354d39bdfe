/*
 * Click callback that reports TypeOffRowClicked.PAYMENTCARD to the handler given at construction,
 * each time it is invoked.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

import app.common.data.model.walletdatamodel.TypeOffRowClicked

internal class WalletPaymentCardClick(
    private val onCardItemClicked: (TypeOffRowClicked) -> Unit
) : () -> Unit {
    override fun invoke() =
        onCardItemClicked.invoke(TypeOffRowClicked.PAYMENTCARD)
}
