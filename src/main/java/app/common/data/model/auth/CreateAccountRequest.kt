/*
 * Gson-mapped sign-up request combining phone, device token, credentials, profile fields and a
 * numeric verification id; refer_code has a default, so callers may omit it.
 */
package app.common.data.model.auth

import com.google.gson.annotations.SerializedName

data class CreateAccountRequest(
    @SerializedName("calling_code")
    var callingCode: String,
    @SerializedName("refer_code")
    var referCode: String="",
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("device_token")
    var deviceToken: String,
    @SerializedName("password")
    val password:String,
    @SerializedName("name")
    val name:String,
    @SerializedName("email")
    val email:String,
    @SerializedName("verification_id")
    val verificationId:Int,


)
