/*
 * Request body naming the account by calling code and mobile number.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class ForgetPasswordDto(
    @SerializedName("calling_code")
    var callingCode: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
)
