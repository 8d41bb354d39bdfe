/*
 * Carries the same payment fields as the extend request, but with a booking reference in place of
 * a drop-off date, mapped by Gson to snake_case JSON keys.
 */
package app.common.data.model.stc

import com.google.gson.annotations.SerializedName

data class ConfirmRescheduleBookingRequest(
    @SerializedName("seq_no")
    val seqNumber: Int?,
    @SerializedName("booking_ref")
    val bookingRef: String?,
    @SerializedName("merchant_reference")
    val merchantReference: String?,
    @SerializedName("paid_amount")
    val paidAmount: Double?,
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
