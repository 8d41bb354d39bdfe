/*
 * Supplies a Compose state seeded with the card's number; when cardNumber is null, the state holds
 * the localized loading text instead.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.chauffeur.swagger.model.PaymentMethod
import app.common.core.app.CoreApp
import app.common.presentation.R

internal class CardItemCardNumber(
    private val card: PaymentMethod
) : () -> MutableState<String> {

    override fun invoke(): MutableState<String> =
        mutableStateOf(card.cardNumber ?: CoreApp.string(R.string.loading))
}
