/*
 * Gson-mapped request body sending calling code, mobile number and device token under snake_case
 * JSON keys.
 */
package app.common.data.model.auth

import com.google.gson.annotations.SerializedName

data class CheckUserRequest(
    @SerializedName("calling_code")
    val callingCode: String,
    @SerializedName("mobile")
    val mobile:String,
    @SerializedName("device_token")
    val deviceToken:String,
)
