package app.common.data.model.auth

import com.google.gson.annotations.SerializedName

/**
 * Body of car_sharing/update_profile: the profile as the user edited it, with the OTP's
 * verification id for the mobile.
 */
data class UpdateProfileRequest(
    @SerializedName("name") val name: String,
    @SerializedName("calling_code") val callingCode: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("nationality") val nationality: String?,
    @SerializedName("lang") val lang: String?,
    @SerializedName("gender") val gender: String,
    @SerializedName("birth_date") val birthDate: String,
    @SerializedName("password") val password: String,
    @SerializedName("verification_id") val verificationId: Int,
)
