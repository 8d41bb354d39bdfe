/*
 * Adds one lazy-list item per saved payment method to a LazyListScope and renders each item with
 * the supplied composable. The instance is meant to be passed as the content lambda of a lazy
 * list.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import app.chauffeur.swagger.model.PaymentMethod

@OptIn(ExperimentalFoundationApi::class)
class CreditCardSavedCardsList(
    private val savedCards: List<PaymentMethod>,
    private val itemCardView: @Composable (item: PaymentMethod) -> Unit
) : (LazyListScope) -> Unit {

    override operator fun invoke(lazyColumn: LazyListScope) {
        // With a null key, items are keyed by position, so deleting a card shifts the keys of
        // every card after it.
        lazyColumn.items(
            count = savedCards.size,
            key = null,
            contentType = { null },
            itemContent = { index -> itemCardView(savedCards[index]) }
        )
    }
}
