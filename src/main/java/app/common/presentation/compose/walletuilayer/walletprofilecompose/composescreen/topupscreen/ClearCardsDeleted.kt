/*
 * Counterpart of ClearCardsAdded: clears the view model's payment methods, then writes DELETE into
 * the shared card status state.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.compose.runtime.MutableState
import app.shift.chauffeur.screen.payment.PaymentVM

internal class ClearCardsDeleted(
    private val vm: PaymentVM,
    private val cardStatusChanged: MutableState<CardStatus>
) : () -> Unit {

    override fun invoke() {
        vm.clearPaymentMethods()
        cardStatusChanged.value = CardStatus.DELETE
    }
}
