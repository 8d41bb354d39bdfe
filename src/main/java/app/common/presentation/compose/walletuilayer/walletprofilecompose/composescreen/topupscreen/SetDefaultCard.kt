/*
 * Asks the view model to make this card the default, passing it a ReloadPaymentMethods callback
 * bound to the same view model.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import app.chauffeur.swagger.model.PaymentMethod
import app.shift.chauffeur.screen.payment.PaymentVM

internal class SetDefaultCard(
    private val vm: PaymentVM,
    private val card: PaymentMethod
) : () -> Unit {

    override fun invoke() {
        vm.setDefaultCard(
            card,
            ReloadPaymentMethods(vm)
        )
    }
}
