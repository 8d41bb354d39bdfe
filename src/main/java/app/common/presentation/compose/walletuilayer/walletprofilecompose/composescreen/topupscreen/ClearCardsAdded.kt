/*
 * Clears the view model's stored payment methods, then writes ADD into the shared card status
 * state, so readers of that state see ADD.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.compose.runtime.MutableState
import app.shift.chauffeur.screen.payment.PaymentVM

internal class ClearCardsAdded(
    private val vm: PaymentVM,
    private val cardStatusChanged: MutableState<CardStatus>
) : () -> Unit {

    override fun invoke() {
        vm.clearPaymentMethods()
        cardStatusChanged.value = CardStatus.ADD
    }
}
