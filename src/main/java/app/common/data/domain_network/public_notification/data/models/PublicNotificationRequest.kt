/*
 * Gson-serialized subscription body whose properties map to snake_case JSON keys, with platform
 * and user type defaulted.
 */
package app.common.data.domain_network.public_notification.data.models

import com.google.gson.annotations.SerializedName

class PublicNotificationRequest(
    token: String? = null,
    accountCode: String? = null,
    lang: String? = null,
    platform: String? = "android",
    userType: String? = "customer",
) {

    @SerializedName("token")
    var token: String? = token

    @SerializedName("account_code")
    var accountCode: String? = accountCode

    @SerializedName("lang")
    var lang: String? = lang

    /**
     * `platform` and `userType` are read-only after construction, while token, account code and
     * language can be reassigned before sending.
     */
    @SerializedName("platform")
    val platform: String? = platform

    @SerializedName("user_type")
    val userType: String? = userType


}
