/*
 * Request body naming the phone, by calling code and mobile, that the code is resent to.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class ResendOtpCodeDto(
    @SerializedName("calling_code")
    var callingCode: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
)
