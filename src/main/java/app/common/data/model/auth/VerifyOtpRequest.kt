/*
 * JSON request body with every field optional; countryCode is sent as calling_code, phone as
 * mobile and otp as code, and verificationId is a String.
 */
package app.common.data.model.auth

import com.google.gson.annotations.SerializedName

data class VerifyOtpRequest(
    @SerializedName("calling_code")
    val countryCode: String? = null,
    @SerializedName("mobile")
    val phone: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("verification_id")
    val verificationId: String? = null,
    @SerializedName("code")
    val otp: String? = null,
)
