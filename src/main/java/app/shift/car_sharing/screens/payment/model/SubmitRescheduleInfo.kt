/*
 * Reschedule details read through Gson, which maps the seq_no, payment_amount and booking JSON
 * keys onto these fields.
 */
package app.shift.car_sharing.screens.payment.model

import app.shift.car_sharing.screens.search_car.home.model.Booking
import com.google.gson.annotations.SerializedName

data class SubmitRescheduleInfo(
    @SerializedName("seq_no") val seqNumber: Int?,
    @SerializedName("payment_amount") val paymentAmount: Double?,
    @SerializedName("booking") val booking: Booking?
)
