/*
 * Hosts MySavedCardsScreen in a fragment with a Koin-provided PaymentVM, handing the
 * card-selection and pay-ride callbacks to the screen.
 */
package app.shift.chauffeur.screen.payment.my_cards

import app.chauffeur.swagger.model.PaymentMethod
import app.common.presentation.compose.dialog.loader.LoaderDialog
import app.common.presentation.ui.frag.AppFragment
import app.shift.chauffeur.screen.payment.PaymentVM
import org.koin.androidx.viewmodel.ext.android.viewModel

class MySavedCardsFragment(
    onSelectCard: () -> Unit = {},
    onPayRideSelected: ((PaymentMethod) -> Unit)? = null
) : AppFragment<PaymentVM, MySavedCardsScreen.ROUTE>() {
    override val vm by viewModel<PaymentVM>()
    override val screen = MySavedCardsScreen(this, onSelectCard, onPayRideSelected)

    // Back presses call the same onSelectCard callback that the screen receives.
    override var onBackPressed: () -> Unit = {
        onSelectCard()
    }

    override fun navigate(to: MySavedCardsScreen.ROUTE) {
        when (to) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Closes any loader dialog left open whenever the fragment returns to the foreground.
        LoaderDialog.dismiss()
    }

}
