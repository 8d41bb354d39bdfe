/*
 * After a card is deleted, passes the confirmation flash bar to runOnMainThread and then asks
 * PaymentVM to reload the payment methods.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.fragment.app.FragmentActivity

import app.shift.chauffeur.screen.payment.PaymentVM
import app.common.presentation.runOnMainThread

class DeleteCardMessageReload(
    private val vm: PaymentVM,
    private val activity: FragmentActivity,
    private val deleteCardMsg: String
) : () -> Unit {
    override operator fun invoke() {
        runOnMainThread(DeleteCardFlashBarAction(activity, deleteCardMsg))
        vm.loadPaymentMethods()
    }
}
