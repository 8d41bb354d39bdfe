/*
 * Creates a new Compose state holding an empty payment method list; each invocation returns a
 * separate instance.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.chauffeur.swagger.model.PaymentMethod

internal object ContentCardsInitialCards : () -> MutableState<List<PaymentMethod>> {
    override fun invoke(): MutableState<List<PaymentMethod>> = mutableStateOf(emptyList())
}
