/*
 * Gson-mapped request body carrying calling code, mobile number, password, name and email, each
 * under its snake_case JSON key.
 */
package app.common.data.model.auth

import com.google.gson.annotations.SerializedName

data class CheckAccountRequest(
    @SerializedName("calling_code")
    var callingCode: String,
    @SerializedName("mobile")
    var mobile: String,

    @SerializedName("password")
    val password:String,
    @SerializedName("name")
    val name:String,
    @SerializedName("email")
    val email:String,

    )
