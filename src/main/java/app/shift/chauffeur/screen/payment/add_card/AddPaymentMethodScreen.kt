package app.shift.chauffeur.screen.payment.add_card

import androidx.compose.runtime.Composable
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.screen.payment.PaymentVM

/**
 * Screen to show the "Add Payment" screen to the user.
 */
class AddPaymentMethodScreen(override val host: ScreenHost<PaymentVM, ROUTE>) :
    AppScreen<PaymentVM, AddPaymentMethodScreen.ROUTE> {

    /**
     * Runs inside Compose composition; the host is typed to PaymentVM and this screen's ROUTE, so
     * it must handle that route type.
     */
    @Composable
    override fun Content() = Unit

    /**
     * Routes that can be navigated to from this screen.
     */
    class ROUTE
}
