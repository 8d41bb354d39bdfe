/*
 * Runs the extend-booking repository calls on the IO dispatcher and narrows their untyped results
 * to CheckExtendResult, AppResponse<Booking> or Booking. Each method posts loading as true before
 * its call and false after it. A String result is passed to setError and yields null, and any
 * other unmatched type also yields null.
 */
package app.shift.car_sharing.screens.extend_booking.viewmodel

import app.shift.car_sharing.general.model.AppResponse
import app.shift.car_sharing.general.viewmodel.BaseViewModel
import app.shift.car_sharing.screens.extend_booking.model.CheckExtendResult
import app.shift.car_sharing.screens.extend_booking.repository.ExtendBookingRepository
import app.shift.car_sharing.screens.search_car.home.model.Booking
import app.shift.car_sharing.shared.analytics.logger.BookingAnalyticsLogger

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExtendBookingViewModel : BaseViewModel() {

    private val _repository = ExtendBookingRepository()

    /**
     * Reuses the repository's loading and error holders, so state posted by either side reaches
     * the same observers.
     */
    init {
        _isLoading = _repository.isLoading
        _error = _repository.error
    }

    suspend fun checkExtendBooking(bookingRef: String, dropOffDate: String): CheckExtendResult? = withContext(Dispatchers.IO) {
        _isLoading.postValue(true)
        val data = _repository.validateExtendBooking(bookingRef, dropOffDate)
        _isLoading.postValue(false)

        // Failures are logged before the branch below. A null result is logged with an empty
        // message but, unlike a String, never reaches setError.
        if (data == null || data is String) BookingAnalyticsLogger.extendBookCheckAvailFailure(data as? String ?: "")

        var result: CheckExtendResult? = null
        when (data) {

            is CheckExtendResult -> result = data

            is String -> {
                setError(data)
            }
        }

        return@withContext result
    }

    suspend fun confirmExtendBooking(args: HashMap<String, Any>): AppResponse<Booking>? = withContext(Dispatchers.IO) {
        _isLoading.postValue(true)
        val data = _repository.confirmExtendBooking(args)
        _isLoading.postValue(false)
        var result: AppResponse<Booking>? = null
        when (data) {

            is AppResponse<*> -> {
                // The cast is unchecked because the type argument is erased at runtime; only the
                // outer AppResponse type is verified.
                result = data as AppResponse<Booking>
            }

            is String -> {
                setError(data)
            }
        }

        return@withContext result
    }


    suspend fun getBooking(bookingRef: String): Booking? = withContext(Dispatchers.IO) {
        _isLoading.postValue(true)
        val data = _repository.getBooking(bookingRef)
        _isLoading.postValue(false)
        var result: Booking? = null
        when (data) {

            is Booking -> {
                result = data
            }

            is String -> {
                setError(data)
            }
        }

        return@withContext result
    }
}
