/*
 * STC confirmation outcome; Gson maps the payment_status, stc_payment_reference, amount and token
 * keys onto these fields.
 */
package app.shift.car_sharing.screens.payment.model.stc

import com.google.gson.annotations.SerializedName

data class StcConfirmResponse(
    @SerializedName("payment_status") val paymentStatus: String?,
    @SerializedName("stc_payment_reference") val stcPaymentReference: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("token") val token: String?
)
