package app.shift.car_sharing.screens.payment.model.stc

import com.google.gson.annotations.SerializedName

/** An STC Pay authorization: the OTP sent to the payer's mobile is confirmed against these references. */
data class StcAuthResponse(
    @SerializedName("otp_reference") val otpReference: String?,
    @SerializedName("stc_payment_reference") val stcPaymentReference: String?
)
