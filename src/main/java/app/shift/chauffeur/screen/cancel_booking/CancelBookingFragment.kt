package app.shift.chauffeur.screen.cancel_booking

import app.common.core.app.CoreApp
import app.common.presentation.ui.frag.AppFragment
import app.shift.chauffeur.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Cancels the booking id with a reason the user picks; onCancellation runs once it is cancelled.
 */
class CancelBookingFragment(private val args: Args) : AppFragment<CancelBookingVM, CancelBookingScreen.ROUTE>() {
    class Args(
        val id: String,
        val title: String = CoreApp.string(R.string.cancel_trip),
        val onCancellation: () -> Unit,
    )

    override val vm by viewModel<CancelBookingVM>()
    override val screen by lazy { CancelBookingScreen(this, args) }

    override fun navigate(to: CancelBookingScreen.ROUTE) {}
}
