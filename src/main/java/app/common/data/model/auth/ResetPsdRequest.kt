package app.common.data.model.auth

import com.google.gson.annotations.SerializedName

/**
 * Body of authentication/password/reset: the new password of the mobile that verificationId verified.
 */
data class ResetPsdRequest(
    @SerializedName("calling_code")
    val callingCode: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("verification_id")
    val verificationId: Int,
)
