/*
 * Wraps MyBookingsRepository calls in liveData builders and emits each raw result, leaving its
 * type for the fragment to check.
 */
package app.shift.car_sharing.screens.my_bookings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.shift.car_sharing.general.viewmodel.BaseViewModel
import app.shift.car_sharing.screens.my_bookings.repository.MyBookingsRepository

class MyBookingsViewModel : BaseViewModel() {

    private val _repository = MyBookingsRepository()

    init {
        set_isLoading(_repository.isLoading())
    }

    /** Emits the repository result: a List of bookings, or a String message. */
    fun getMyBookings(bookingStatus: String = ""): LiveData<Any?> = liveData {
        val result = _repository.getMyBookings(bookingStatus)
        // Loading is cleared before the result is emitted, in both methods.
        setLoading(false)
        emit(result)
    }

    fun cancelBooking(bookingRef: String): LiveData<Any?> = liveData {
        val result = _repository.cancelBooking(bookingRef)
        setLoading(false)
        emit(result)
    }
}
