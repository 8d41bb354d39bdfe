/*
 * Hosts the details screen for the given booking, with its view model supplied by Koin.
 */
package app.shift.chauffeur.screen.ride_details

import app.common.data.model.booking.BookingItem
import app.common.presentation.ui.frag.AppFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The details of one of the user's rides.
 */
class RideDetailsFragment(private val bookingItem: BookingItem) : AppFragment<RideDetailsVM, RideDetailsScreen.ROUTE>() {
    override val vm by viewModel<RideDetailsVM>()
    override val screen by lazy { RideDetailsScreen(this, bookingItem) }

    /**
     * Handles no routes, so any navigation request is ignored.
     */
    override fun navigate(to: RideDetailsScreen.ROUTE) {}
}
