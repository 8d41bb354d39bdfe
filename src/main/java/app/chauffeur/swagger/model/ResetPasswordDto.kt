/*
 * Request body that pairs the phone number with the code and the new password.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class ResetPasswordDto(
    @SerializedName("calling_code")
    var callingCode: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("password")
    var password: String? = null,
)
