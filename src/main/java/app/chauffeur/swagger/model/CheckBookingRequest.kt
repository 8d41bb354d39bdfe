/*
 * Request body naming the booking to check by its id.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class CheckBookingRequest(
    @SerializedName("booking_id")
    val bookingId: String? = null,
)
