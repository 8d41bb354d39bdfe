/*
 * Booking-detail calls to the backend. Each is sent with an application/json header and unwrapped
 * by the inherited handleCoroutineResponse, which returns Any? for the caller to type-check. The
 * mail and STC account calls pass true as its second argument, the flag FileUploadViewModel names
 * getAsStatus.
 */
package app.shift.car_sharing.screens.booking_details.repository

import app.shift.car_sharing.general.repository.BaseRepository

class BookingDetailsRepository : BaseRepository() {

    suspend fun getBooking(bookingRef: String?): Any? =
        handleCoroutineResponse(apiService.getSingleBooking("application/json", bookingRef))

    suspend fun savePayment(bookingReference: String?): Any? =
        handleCoroutineResponse(apiService.saveBookingPaymentMethod("application/json", bookingReference))

    suspend fun sendContractEmail(contractNo: String?): Any? =
        handleCoroutineResponse(apiService.sendContractMail("application/json", contractNo), true)

    suspend fun sendBookingEmail(bookingRef: String?): Any? =
        handleCoroutineResponse(apiService.sendBookingMail("application/json", bookingRef), true)

    suspend fun updatePaymentMethod(bookingRef: String?, cardTokenId: Int?): Any? =
        handleCoroutineResponse(apiService.updatePaymentMethod("application/json", bookingRef, cardTokenId))

    suspend fun addStcAccount(bookingRef: String?): Any? =
        handleCoroutineResponse(apiService.addStcAccountByBooking("application/json", bookingRef), true)
}
