/*
 * Reply to a booking check, wrapping a CheckBookingData result beside the message.
 */
package app.chauffeur.swagger.model

import app.chauffeur.swagger.model.bookings.check.CheckBookingData
import com.google.gson.annotations.SerializedName

data class CheckBookingResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: CheckBookingData,
)
