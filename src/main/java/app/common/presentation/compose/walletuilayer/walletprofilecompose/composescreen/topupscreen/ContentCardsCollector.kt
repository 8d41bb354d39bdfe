/*
 * Flow collector that copies each emitted payment method list into the given cards state,
 * replacing the previous list; an empty list is stored as well.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.compose.runtime.MutableState
import app.chauffeur.swagger.model.PaymentMethod
import kotlinx.coroutines.flow.FlowCollector

internal class ContentCardsCollector(
    private val mCards: MutableState<List<PaymentMethod>>
) : FlowCollector<List<PaymentMethod>> {

    override suspend fun emit(value: List<PaymentMethod>) {
        value.isEmpty()
        mCards.value = value
    }
}
