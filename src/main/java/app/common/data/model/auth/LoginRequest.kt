/*
 * Gson-mapped login request body sending calling code, mobile number, device token and password
 * under snake_case JSON keys.
 */
package app.common.data.model.auth

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("calling_code")
    var callingCode: String,
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("device_token")
    var deviceToken: String,
    @SerializedName("password")
    val password:String,
    )
