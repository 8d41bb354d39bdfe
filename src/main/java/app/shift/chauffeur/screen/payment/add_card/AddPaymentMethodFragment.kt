/*
 * Hosts AddPaymentMethodScreen in a fragment, passing itself as the screen's host and obtaining
 * PaymentVM from Koin.
 */
package app.shift.chauffeur.screen.payment.add_card

import app.common.presentation.ui.frag.AppFragment
import app.shift.chauffeur.screen.payment.PaymentVM
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Use this fragment to open the "Add Payment" screen.
 */
class AddPaymentMethodFragment : AppFragment<PaymentVM, AddPaymentMethodScreen.ROUTE>() {
    override val vm by viewModel<PaymentVM>()
    override val screen = AddPaymentMethodScreen(this)

    override fun navigate(to: AddPaymentMethodScreen.ROUTE) {
        // ROUTE declares no cases, so navigation requests do nothing.
        when (to) {}
    }

}
