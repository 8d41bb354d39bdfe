/*
 * JSON body pairing a driver and booking reference with payment details: merchant and STC
 * references, paid amount, card type, card number (sent as card_no) and card token and token id.
 * Every field may be null.
 */
package app.common.data.model.stc

import com.google.gson.annotations.SerializedName

data class ConfirmAddDriverRequest(
    @SerializedName("driver_id")
    val driverId: String?,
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
