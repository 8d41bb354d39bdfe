/*
 * Flow collector with the same body as ContentCardsCollector: every emitted list, empty ones
 * included, overwrites the given cards state.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.compose.runtime.MutableState
import app.chauffeur.swagger.model.PaymentMethod
import kotlinx.coroutines.flow.FlowCollector

internal class ContentCardsRefreshCollector(
    private val mCards: MutableState<List<PaymentMethod>>
) : FlowCollector<List<PaymentMethod>> {

    override suspend fun emit(value: List<PaymentMethod>) {
        value.isEmpty()
        mCards.value = value
    }
}
