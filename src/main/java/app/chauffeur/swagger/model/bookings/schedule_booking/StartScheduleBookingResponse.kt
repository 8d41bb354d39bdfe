/*
 * Envelope for the start call; unlike the other envelopes, its result is non-null and has no
 * default.
 */
package app.chauffeur.swagger.model.bookings.schedule_booking

import com.google.gson.annotations.SerializedName

data class StartScheduleBookingResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: ResultStartScheduleResopnse,
)
