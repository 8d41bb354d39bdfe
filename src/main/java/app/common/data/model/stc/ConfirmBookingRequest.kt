/*
 * Holds booking-confirmation payment details for Gson, which maps each property to the snake_case
 * JSON key in its SerializedName annotation.
 */
package app.common.data.model.stc

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable; by default Gson leaves null properties out of the JSON it writes.
 */
data class ConfirmBookingRequest(
    @SerializedName("seq_no")
    val seqNumber: Int?,
    @SerializedName("merchant_ref")
    val merchantRef: String?,
    @SerializedName("paid_amount")
    val paidAmount: Double?,
    @SerializedName("total_charge")
    val totalCharge: Double?,
    @SerializedName("card_type")
    val cardType: String?,
    @SerializedName("card_no")
    val cardNumber: String?,
    @SerializedName("stc_reference_number")
    val stcReferenceNumber: String?,
    @SerializedName("card_token")
    val cardToken: String?,
    @SerializedName("card_token_id")
    val cardTokenId: String?,
)
