package app.common.data.domain_network.profile.data.models

import com.google.gson.annotations.SerializedName

/**
 * Deletes the account: the reason picked, the user's comment and the OTP that confirms it.
 */
data class ConfirmDeleteAccountBody(
    @SerializedName("reason_code") val reason_code: Long,
    @SerializedName("comment") val comment: String,
    @SerializedName("otp") val otp: String,
    @SerializedName("verification_id") val verificationId: String,
)
