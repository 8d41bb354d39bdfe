/*
 * Starts deletion of one card by passing the activity, view model and card to deletePaymentCard.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.fragment.app.FragmentActivity
import app.chauffeur.swagger.model.PaymentMethod
import app.shift.chauffeur.screen.payment.PaymentVM

internal class DeleteCardAction(
    private val activity: FragmentActivity,
    private val vm: PaymentVM,
    private val card: PaymentMethod,
    private val onDeleteCardSuccess: () -> Unit
) : () -> Unit {

    override fun invoke() {
        // The callback handed over here runs onDeleteCardSuccess first and then has the view model
        // load payment methods again.
        deletePaymentCard(
            activity,
            vm,
            card,
            DeleteCardSuccessReload(onDeleteCardSuccess, vm)
        )
    }
}
