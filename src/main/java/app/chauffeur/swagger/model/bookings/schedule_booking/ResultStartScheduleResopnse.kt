/*
 * Result of starting a scheduled booking: the record's _id and its payment_status.
 */
package app.chauffeur.swagger.model.bookings.schedule_booking

import com.google.gson.annotations.SerializedName

data class ResultStartScheduleResopnse(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("payment_status")
    val paymentStatus: PaymentStatus? = null,
)
