/*
 * Lists the user's bookings from MyBookingsViewModel.getMyBookings and shows the no-booking layout
 * when the list is empty. Tapping a row opens its details. The cancel action asks for confirmation
 * and then reloads the list. The status button fills ContractSession for pick-up or drop-off, or
 * fills BookingSession for an extension, and then navigates.
 */
package app.shift.car_sharing.screens.my_bookings.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.core.analytics.base.AnalyticsEventBase
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.BookingListItemBinding
import app.shift.car_sharing.databinding.RecyclerLayoutBinding
import app.shift.car_sharing.general.model.Status
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.screens.my_bookings.viewmodel.MyBookingsViewModel
import app.shift.car_sharing.screens.search_car.home.model.Booking
import app.shift.car_sharing.shared.booking.BookingSession
import app.shift.car_sharing.shared.contract.ContractSession
import app.shift.car_sharing.shared.model.CarLocationType

/** The user's bookings; with none, the empty view of recycler_layout. */
class MyBookingsFragment : BaseAppFragment<MyBookingsViewModel, RecyclerLayoutBinding>() {

    override val analyticsName: AnalyticsEventBase.Screen = AnalyticsEventBase.Screen.myBookings
    override val viewModelClass = MyBookingsViewModel::class.java
    override val contentView = R.layout.recycler_layout

    override fun setupUI() {
        binding?.myBookingRv?.layoutManager = LinearLayoutManager(requireContext())
        loadBookings()
    }

    private fun loadBookings() {
        // Each call observes a new LiveData and installs a new adapter. A String message, or any
        // other result that is not a list, counts as no bookings, and list items that are not
        // Booking are dropped.
        viewModel?.getMyBookings()?.observe(viewLifecycleOwner) { result ->
            val bookings = (result as? List<*>)?.filterIsInstance<Booking>().orEmpty()
            binding?.myBookingRv?.adapter = BookingsAdapter(bookings, ::cancel)
            binding?.noBookingLayout?.noBookingLayout?.isVisible = bookings.isEmpty()
            binding?.noBookingLayout?.tvNoBooking?.text = getString(R.string.no_bookings)
        }
    }

    /** Cancels the booking once the user confirms, then lists the bookings again. */
    private fun cancel(booking: Booking) = showMessageDialog(getString(R.string.cancel_booking_confirm), negativeActionListener = {}) {
        // A null booking_ref is sent as an empty string. A Status result reloads the list; any
        // other result is shown as its text in a dialog.
        viewModel?.cancelBooking(booking.booking_ref.orEmpty())?.observe(viewLifecycleOwner) { result ->
            if (result is Status) loadBookings() else showMessageDialog(result.toString())
        }
    }

    /**
     * Holds a fixed list, so new data means a new adapter rather than an update to this one.
     */
    private class BookingsAdapter(val bookings: List<Booking>, val cancel: (Booking) -> Unit) :
        RecyclerView.Adapter<BookingsAdapter.Holder>() {

        class Holder(val item: BookingListItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(BookingListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.item.setResult(bookings[position])
            holder.item.cardView.setOnClickListener {
                // The details screen gets only the reference, under the BookingRef key.
                it.findNavController().navigate(R.id.bookingDetailsFragment, bundleOf("BookingRef" to bookings[position].booking_ref))
            }
            /**
             * Hands the row's booking to the fragment's cancel, which asks for confirmation first.
             */
            holder.item.deleteLayout.setOnClickListener { cancel(bookings[position]) }
            // A booking under way is dropped off, one ready for pick-up is picked up; else one that allows it is extended.
            val contract = bookings[position].isPickupReady || bookings[position].isCurrent
            holder.item.statusButton.isVisible = contract || bookings[position].allow_extend == true
            /**
             * isCurrent is tested first, so a booking that is both current and ready for pick-up
             * shows drop-off, and the click handler also picks dropOff for it. A booking with
             * neither flag and allow_extend false or null has its button hidden.
             */
            holder.item.statusButton.setText(when {
                bookings[position].isCurrent -> R.string.drop_off_car
                bookings[position].isPickupReady -> R.string.pick_up_car
                else -> R.string.extension
            })
            holder.item.statusButton.setOnClickListener {
                if (contract) {
                    // Cleared before it is filled, so nothing from an earlier contract flow
                    // carries over.
                    ContractSession.reset()
                    ContractSession.bookings.booking = bookings[position]
                    ContractSession.carLocationType = if (bookings[position].isCurrent) CarLocationType.dropOff else CarLocationType.pickup
                    it.findNavController().navigate(R.id.carLocationFragment, bundleOf("CarData" to bookings[position]))
                    return@setOnClickListener
                }
                // The same booking becomes both the old booking and the detail's booking, and it
                // also travels in the bundle with its reference.
                BookingSession.oldBooking = bookings[position]
                BookingSession.detail.booking = bookings[position]
                it.findNavController().navigate(R.id.extendBookingFragment,
                    bundleOf("BookingRef" to bookings[position].booking_ref, "booking" to bookings[position]))
            }
            /**
             * Applies the binding now rather than on the next frame, so a recycled row never shows
             * the previous booking's data.
             */
            holder.item.executePendingBindings()
        }

        override fun getItemCount() = bookings.size
    }
}
