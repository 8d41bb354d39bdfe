/*
 * JSON request body with every field optional; the Kotlin names differ from the keys sent, so
 * country_code goes out as calling_code and usertype as user_type.
 */
package app.common.data.model.auth

import com.google.gson.annotations.SerializedName

data class SendOtpRequest(
    @SerializedName("user_type")
    val usertype: String? = null,
    @SerializedName("calling_code")
    val country_code: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("id")
    val id: String? = null,
)
