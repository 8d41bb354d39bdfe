/*
 * Runs the supplied onDeleteCardSuccess callback first, then asks the view model to load payment
 * methods again.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import app.shift.chauffeur.screen.payment.PaymentVM

internal class DeleteCardSuccessReload(
    private val onDeleteCardSuccess: () -> Unit,
    private val vm: PaymentVM
) : () -> Unit {

    override fun invoke() {
        onDeleteCardSuccess()
        vm.loadPaymentMethods()
    }
}
