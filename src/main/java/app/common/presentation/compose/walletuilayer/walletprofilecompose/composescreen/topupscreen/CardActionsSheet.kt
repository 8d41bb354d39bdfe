/*
 * Builds and shows the action sheet for one saved card on the activity's fragment manager, wiring
 * delete to DeleteCardAction and set-default to SetDefaultCard, both bound to the same view model
 * and card.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.fragment.app.FragmentActivity
import app.chauffeur.swagger.model.PaymentMethod
import app.common.presentation.compose.dialog.sheet.cardActionSheetCompose
import app.shift.chauffeur.screen.payment.PaymentVM

internal class CardActionsSheet(
    private val activity: FragmentActivity,
    private val vm: PaymentVM,
    private val card: PaymentMethod,
    private val onDeleteCardSuccess: () -> Unit
) : () -> Unit {

    override fun invoke() {
        val fragmentManager = activity.supportFragmentManager

        cardActionSheetCompose(
            onDelete = DeleteCardAction(activity, vm, card, onDeleteCardSuccess),
            onSetDefault = SetDefaultCard(vm, card)
        ).show(fragmentManager)
    }
}
