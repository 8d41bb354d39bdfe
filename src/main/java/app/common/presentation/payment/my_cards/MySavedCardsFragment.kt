package app.common.presentation.payment.my_cards

import app.chauffeur.swagger.model.PaymentMethod
import app.common.presentation.ui.frag.AppFragment
import app.shift.chauffeur.screen.payment.PaymentVM
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Pays a ride's bill with one of the saved cards: selectClick gets the card the user confirms.
 */
open class MySavedCardsFragment(private val selectClick: (PaymentMethod) -> Unit = {}) :
    AppFragment<PaymentVM, MySavedCardsScreen.ROUTE>() {
    override val vm by viewModel<PaymentVM>()
    override val screen by lazy { MySavedCardsScreen(this) { onCardSelected(it) } }

    open fun onCardSelected(card: PaymentMethod) = selectClick(card)

    override fun navigate(to: MySavedCardsScreen.ROUTE) {}
}
