/*
 * Wraps two booking API calls and passes each raw response to the inherited
 * handleCoroutineResponse.
 */
package app.shift.car_sharing.screens.my_bookings.repository

import app.shift.car_sharing.general.repository.BaseRepository

class MyBookingsRepository : BaseRepository() {

    /**
     * Callers may omit bookingStatus, which then goes to the API as an empty string.
     */
    suspend fun getMyBookings(bookingStatus: String = ""): Any? {
        val response = apiService.getMyBookings("application/json", bookingStatus)
        return handleCoroutineResponse(response)
    }

    suspend fun cancelBooking(bookingRef: String): Any? {
        val response = apiService.cancelBooking("application/json", bookingRef)
        // Unlike getMyBookings, this call passes true as the handler's second argument.
        return handleCoroutineResponse(response, true)
    }
}
