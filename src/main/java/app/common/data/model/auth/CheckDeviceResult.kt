/*
 * Gson-mapped result pairing a customer device status string with a user.
 */
package app.common.data.model.auth

import com.google.gson.annotations.SerializedName

data class CheckDeviceResult(
    @SerializedName("customer_device_status")
    val customerDeviceStatus: String,
    @SerializedName("user")
    val user: User
)
