/*
 * Exposes the cars of the last search as LiveData for the list screen.
 */
package app.shift.car_sharing.screens.search_car.view_list.viewmodel

import androidx.lifecycle.MutableLiveData
import app.shift.car_sharing.general.viewmodel.BaseViewModel
import app.shift.car_sharing.screens.search_car.home.model.Car
import app.shift.car_sharing.shared.booking.BookingSession

/** The cars the last search found (BookingSession.search). */
class AvailableCarsViewModel : BaseViewModel() {
    /**
     * Read once at construction: a null list from the session becomes an empty list.
     */
    val cars = MutableLiveData<List<Car>>(BookingSession.search.cars.cars.orEmpty())
}
