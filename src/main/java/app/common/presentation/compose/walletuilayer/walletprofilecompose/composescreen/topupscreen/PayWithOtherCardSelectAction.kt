/*
 * Captures a possibly null payment method and passes it to the selection callback on each
 * invocation.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import app.chauffeur.swagger.model.PaymentMethod

class PayWithOtherCardSelectAction(
    private val selectedButtonClicked: (cardSaleReference: PaymentMethod?) -> Unit,
    private val paymentMethod: PaymentMethod?
) : () -> Unit {
    override operator fun invoke() {
        selectedButtonClicked(paymentMethod)
    }
}
