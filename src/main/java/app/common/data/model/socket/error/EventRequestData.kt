/*
 * Gson model for the event_request_data object nested in SocketErrorResponse.
 */
package app.common.data.model.socket.error

import com.google.gson.annotations.SerializedName

data class EventRequestData(
    @SerializedName("user_type")
    val userType: String,
    val token: String
)
