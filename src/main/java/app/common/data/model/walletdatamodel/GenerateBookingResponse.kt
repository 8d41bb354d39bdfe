/*
 * Response carrying the booking reference returned for a generated booking.
 */
package app.common.data.model.walletdatamodel

data class GenerateBookingResponse(
    val booking_ref: String
)
