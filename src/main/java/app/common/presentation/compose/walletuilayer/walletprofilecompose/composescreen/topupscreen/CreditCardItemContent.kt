/*
 * Adapts a lazy list item callback, which receives a scope and an index, to a composable that
 * takes one card.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.chauffeur.swagger.model.PaymentMethod

internal class CreditCardItemContent(
    private val items: List<PaymentMethod>,
    private val itemCardView: @Composable (PaymentMethod) -> Unit
) {

    /**
     * Renders the card at the given position of the captured list; an index outside the list
     * throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val card = items[index]
        itemCardView(card)
    }
}
