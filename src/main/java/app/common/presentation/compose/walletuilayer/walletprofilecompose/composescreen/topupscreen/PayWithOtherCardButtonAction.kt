/*
 * Binds a possibly null payment method to a selection callback, so the button handler can be
 * passed as a no-argument lambda.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import app.chauffeur.swagger.model.PaymentMethod

class PayWithOtherCardButtonAction(
    private val selectedButtonClicked: (cardSaleReference: PaymentMethod?) -> Unit,
    private val paymentMethod: PaymentMethod?
) : () -> Unit {
    override operator fun invoke() {
        selectedButtonClicked(paymentMethod)
    }
}
