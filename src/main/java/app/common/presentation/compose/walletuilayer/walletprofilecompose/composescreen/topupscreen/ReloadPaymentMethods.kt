/*
 * Callback that asks the view model to load payment methods again; SetDefaultCard passes it to
 * setDefaultCard.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import app.shift.chauffeur.screen.payment.PaymentVM

internal class ReloadPaymentMethods(
    private val vm: PaymentVM
) : () -> Unit {

    override fun invoke() {
        vm.loadPaymentMethods()
    }
}
