/*
 * Gson request body with a nullable device id and a digital wallet name that defaults to a fixed
 * label when omitted.
 */
package app.common.data.domain_network.payfort

import com.google.gson.annotations.SerializedName

data class PayfortRequest(
    @SerializedName("device_id")
    val deviceId: String?,
    @SerializedName("digital_wallet")
    val digitalWallet: String? = "payfort",
)
