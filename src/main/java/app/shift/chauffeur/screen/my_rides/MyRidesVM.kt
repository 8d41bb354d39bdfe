/*
 * Holds the rides screen state: the selected tab, the trip-status filter sent to myBookings, and
 * the loaded list with its empty flag. loadBookings replaces the whole list each time it runs.
 * checkBooking and isUnPaidTrip serve actions on single cards.
 */
package app.shift.chauffeur.screen.my_rides

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.chauffeur.swagger.model.bookings.check.CheckBookingData
import app.common.core.app.CoreApp
import app.common.data.DataManager
import app.common.data.model.booking.BookingItem
import app.common.data.model.booking.MyBookingsRequest
import app.common.presentation.mvvm.vm.AppViewModel
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.my_rides.MyRidesScreen.RideFilter
import app.shift.chauffeur.screen.my_rides.MyRidesScreen.TabItem
import app.shift.chauffeur.screen.ride_details.BillStatusChecker
import app.shift.chauffeur.screen.session.booking.normal.confirm.mapCheckBookingRequest
import com.sha.coroutinerequester.RequestOptions
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The user's bookings, filtered by the selected tab's trip status (filter; null lists them all).
 */
class MyRidesVM(dm: DataManager) : AppViewModel(dm) {
    /**
     * Set from the selected tab before loadBookings runs, and sent as tripStatus.
     */
    var filter: String? = null
    var tabIndex by mutableIntStateOf(0)
    var selectedTabItem: TabItem? = null
    var myBookingsList by mutableStateOf<List<BookingItem>>(emptyList())
        private set
    var showEmptyView by mutableStateOf(false)
        private set

    /**
     * Builds a new list on each call, and its order fixes the tab indices: All 0, Upcoming 1,
     * Completed 2, Canceled 3.
     */
    fun tabsItems() = listOf(
        TabItem(CoreApp.string(R.string.all_rides), R.drawable.ic_all_rides, RideFilter.All),
        TabItem(CoreApp.string(R.string.upcoming_), R.drawable.ic_upcoming, RideFilter.Upcoming),
        TabItem(CoreApp.string(R.string.completed_chf), R.drawable.ic_completed, RideFilter.Completed),
        TabItem(CoreApp.string(R.string.canceled), R.drawable.ic_cancelled, RideFilter.Canceled),
    )

    /** The screen asks for the list on every composition, so this runs without the loader. */
    fun loadBookings() = request(RequestOptions(showLoading = false)) {
        val bookings = dm.bookingRepo.myBookings(myBookingsRequest = MyBookingsRequest(tripStatus = filter))
            .result.orEmpty().map { BookingItem.from(it) }
        // Both the list and the empty flag come from one result, so they always agree; a null
        // result shows the empty view.
        myBookingsList = bookings
        showEmptyView = bookings.isEmpty()
    }

    /**
     * Passes the result, which may be null, and the backend message to the caller.
     */
    fun checkBooking(item: BookingItem, onResult: (CheckBookingData?, String?) -> Unit) = request {
        val response = dm.bookingRepo.checkBooking(item.mapCheckBookingRequest())
        onResult(response.result, response.message)
    }

    /**
     * Delegates to BillStatusChecker.
     */
    fun isUnPaidTrip(item: BookingItem) = BillStatusChecker.isUnPaid(item)
}

/**
 * Koin builds MyRidesVM as a view model, so it is scoped to its owner.
 */
val myRidesVM = module {
    viewModel { MyRidesVM(get()) }
}
