/*
 * Authentication payload: Gson writes userType as user_type, while token keeps its name.
 */
package app.common.data.model.socket.authenticate

import com.google.gson.annotations.SerializedName

data class AuthenticateRequest(
    @SerializedName("user_type")
    val userType: String = "",
    val token: String = "",
)
