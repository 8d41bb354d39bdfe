package app.common.data.model.socket.error

import com.google.gson.annotations.SerializedName

/**
 * Socket error response
 */
data class SocketErrorResponse(
    val error: String,
    @SerializedName("event_name")
    val eventName: String,
    @SerializedName("event_request_data")
    val eventRequestData: EventRequestData
)
