/*
 * The rent-a-car search form. Chosen branches go into BookingSession.search, and dates and times
 * go into the content fields. Search checks these, builds a RideInfo and a query map, and on a
 * result stores the cars in the session and the RideInfo in BookingSession.availableCars before
 * opening the car list. Branches are requested once in setupUI for the session's booking style,
 * and are read from the view model when a branch picker opens.
 */
package app.shift.car_sharing.screens.search_car.home.view

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController
import app.common.core.analytics.base.AnalyticsEventBase
import app.common.data.model.branches.Branch
import app.shift.car_sharing.R
import app.shift.car_sharing.databinding.RentCarFragmentBinding
import app.shift.car_sharing.databinding.SpinnerLayoutHomeBinding
import app.shift.car_sharing.general.utilities.isValid
import app.shift.car_sharing.general.utilities.showGregorianDatePicker
import app.shift.car_sharing.general.utilities.showTimePicker
import app.shift.car_sharing.general.view.BaseAppFragment
import app.shift.car_sharing.general.view.HasProgressSubmitButton
import app.shift.car_sharing.screens.confirm_ride.model.RideInfo
import app.shift.car_sharing.screens.search_car.home.viewmodel.SearchCarViewModel
import app.shift.car_sharing.shared.booking.BookingSession
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton

/**
 * Rent a car: the pickup and return branches, the pickup date and time and the return date and
 * time; the search opens the cars free for them.
 */
class SearchCarFragment : BaseAppFragment<SearchCarViewModel, RentCarFragmentBinding>(), HasProgressSubmitButton {

    override val analyticsName = AnalyticsEventBase.Screen.rentCar
    override val viewModelClass = SearchCarViewModel::class.java
    override val contentView = R.layout.rent_car_fragment

    override fun progressInterface(): HasProgressSubmitButton = this
    override fun getSubmitButton(): CircularProgressButton? = binding?.rentCarContent?.searchButton

    override fun setupUI() {
        val content = binding?.rentCarContent ?: return
        val search = BookingSession.search
        // The answer arrives later in the view model's branches.
        viewModel?.getBranches(search.bookingStyle)
        // The chosen branch is written straight into the session, which search reads.
        content.pickupLocation.root.setOnClickListener {
            chooseBranch(content.pickupLocation) { search.selectedPickupLocation = it }
        }
        content.dropOffLocation.root.setOnClickListener {
            chooseBranch(content.dropOffLocation) { search.selectedDropOffLocation = it }
        }
        // The pickup date and time are picked separately, while the return below takes a date and
        // then a time into one field as "date time".
        content.dateFrom.setOnClick { showGregorianDatePicker { _, date -> content.dateFrom.value = date } }
        content.timeFrom.setOnClick { showTimePicker { _, time -> content.timeFrom.value = time } }
        content.timeTo.setOnClick {
            showGregorianDatePicker { _, date -> showTimePicker { _, time -> content.timeTo.value = "$date $time" } }
        }
        content.searchButton.setOnClickListener {
            val valid = listOf(content.dateFrom.selectedDateTv, content.timeFrom.selectedDateTv, content.timeTo.selectedDateTv)
                .map { it.isValid() }.all { it }
            val pickup = search.selectedPickupLocation
            val dropOff = search.selectedDropOffLocation
            // A missing branch or empty field returns without a message.
            if (!valid || pickup == null || dropOff == null || !isInternetConnected()) return@setOnClickListener
            // The pickup time joins the two pickup fields with a space, giving the same shape as
            // the return value.
            val rideInfo = RideInfo(
                null, pickup.id, "${content.dateFrom.value} ${content.timeFrom.value}", dropOff.id,
                content.timeTo.value, pickup.name, dropOff.name, search.bookingStyle
            )
            val args = mapOf(
                "pickup_location" to rideInfo.pickupLocation.orEmpty(), "pickup_date" to rideInfo.pickupTime.orEmpty(),
                "dropoff_location" to rideInfo.dropOffLocation.orEmpty(), "dropoff_date" to rideInfo.dropOffTime.orEmpty(),
                "booking_type" to search.bookingStyle
            )
            // searchCars sets loading back to false once the backend answers.
            viewModel?.setLoading(true)
            viewModel?.searchCars(args)?.observe(viewLifecycleOwner) { cars ->
                cars ?: return@observe
                // Stored for AvailableCarsFragment, which copies this RideInfo with the chosen
                // car.
                search.cars = cars
                BookingSession.availableCars.rideInfo = rideInfo
                findNavController().navigate(R.id.availableCarsFragment)
            }
        }
    }

    private fun chooseBranch(field: SpinnerLayoutHomeBinding, onChosen: (Branch) -> Unit) {
        // Read when the picker opens; if branches have not loaded yet, the dialog lists nothing.
        val branches = viewModel?.branches?.value.orEmpty()
        AlertDialog.Builder(requireContext())
            .setItems(branches.map { it.name }.toTypedArray()) { _, which ->
                onChosen(branches[which])
                field.value = branches[which].name
            }
            .show()
    }
}
