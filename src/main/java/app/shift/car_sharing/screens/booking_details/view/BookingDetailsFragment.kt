/*
 * Built on BaseAppFragment, so loading errors appear as dialogs. setupUI runs each time the view
 * is created, so the booking is requested again after every view recreation.
 */
package app.shift.car_sharing.screens.booking_details.view

import app.common.core.analytics.base.AnalyticsEventBase
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.BookingDetailsLayoutBinding
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.screens.booking_details.viewmodel.BookingDetailViewModel

/** One booking, loaded by its reference (argument "BookingRef"); the layout binds its fields. */
class BookingDetailsFragment : BaseAppFragment<BookingDetailViewModel, BookingDetailsLayoutBinding>() {

    override val analyticsName: AnalyticsEventBase.Screen = AnalyticsEventBase.Screen.bookingDetails
    override val viewModelClass = BookingDetailViewModel::class.java
    override val contentView = R.layout.booking_details_layout

    override fun setupUI() {
        // A missing argument passes null on to loadBooking.
        viewModel?.loadBooking(arguments?.getString("BookingRef"))
        binding?.btnDone?.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
    }
}
