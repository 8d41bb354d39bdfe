/*
 * Sign-up request body: name, email, a phone split into calling code and mobile, and a password.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class RegisterDTO(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("calling_code")
    var callingCode: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("password")
    var password: String? = null,
)
