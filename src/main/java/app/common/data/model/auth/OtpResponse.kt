package app.common.data.model.auth

import com.google.gson.annotations.SerializedName

/**
 * The result of authentication/otp/send: the id the verify call sends back.
 */
data class OtpResponse(@SerializedName("verification_id") val verificationId: Int? = null)
