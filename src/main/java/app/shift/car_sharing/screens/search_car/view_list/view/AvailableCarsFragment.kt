/*
 * Lists the cars in AvailableCarsViewModel.cars, with an empty list showing the no-booking layout.
 * Each row binds a Car. Its Book now button copies the session's RideInfo with that car, records
 * the car as selected in BookingSession, and opens chooseAddonsFragment with the RideInfo in the
 * bundle under "rideInfo".
 */
package app.shift.car_sharing.screens.search_car.view_list.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.core.analytics.base.AnalyticsEventBase
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.PickupBookingBinding
import app.shift.car_sharing.databinding.PickupItemBinding
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.screens.search_car.home.model.Car
import app.shift.car_sharing.screens.search_car.view_list.viewmodel.AvailableCarsViewModel
import app.shift.car_sharing.shared.booking.BookingSession

/** The cars free for the search; "Book now" takes one on to its add-ons. */
class AvailableCarsFragment : BaseAppFragment<AvailableCarsViewModel, PickupBookingBinding>() {

    override val analyticsName = AnalyticsEventBase.Screen.availableCars
    override val viewModelClass = AvailableCarsViewModel::class.java
    override val contentView = R.layout.pickup_booking

    override fun setupUI() {
        val recycler = binding?.recycler ?: return
        recycler.myBookingRv.layoutManager = LinearLayoutManager(requireContext())
        viewModel?.cars?.observe(viewLifecycleOwner) { cars ->
            recycler.myBookingRv.adapter = CarsAdapter(cars)
            recycler.noBookingLayout.noBookingLayout.isVisible = cars.isEmpty()
        }
    }

    private class CarsAdapter(val cars: List<Car>) : RecyclerView.Adapter<CarsAdapter.Holder>() {

        class Holder(val item: PickupItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(PickupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val car = cars[position]
            holder.item.setResult(car)
            holder.item.btnBookNow.setOnClickListener {
                // A data class copy; the result is null when the session has no RideInfo, and then
                // the bundle carries null.
                val rideInfo = BookingSession.availableCars.rideInfo?.copy(car = car)
                BookingSession.availableCars.selectedCar = car
                it.findNavController().navigate(R.id.chooseAddonsFragment, bundleOf("rideInfo" to rideInfo))
            }
            /**
             * Applies the bound values now instead of on the next frame, so a reused row never
             * shows the previous car.
             */
            holder.item.executePendingBindings()
        }

        override fun getItemCount() = cars.size
    }
}
