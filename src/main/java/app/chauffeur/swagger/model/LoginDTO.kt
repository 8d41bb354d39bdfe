/*
 * Login request body: calling code, mobile number and password.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class LoginDTO(
    @SerializedName("calling_code")
    var callingCode: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("password")
    var password: String? = null,
)
