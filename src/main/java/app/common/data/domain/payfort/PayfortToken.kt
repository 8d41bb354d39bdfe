/*
 * Gson model of the generated token, with the device ID and language it was issued for and the SDK
 * token.
 */
package app.common.data.domain.payfort

import com.google.gson.annotations.SerializedName

class PayfortToken(
    @SerializedName("device_id")
    val deviceId: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("sdk_token")
    val sdkToken: String
)
