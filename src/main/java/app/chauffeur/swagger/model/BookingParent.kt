/*
 * Gson envelope for a single booking; result defaults to an empty Booking rather than null.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class BookingParent(
    @SerializedName("status_code")
    val statusCode: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: Booking = Booking(),
)
