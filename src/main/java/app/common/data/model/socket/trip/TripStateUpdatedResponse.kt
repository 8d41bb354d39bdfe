package app.common.data.model.socket.trip

import com.google.gson.annotations.SerializedName

/**
 * The trip_status_updated event: the trip and its new status (a server status name).
 */
data class TripStateUpdatedResponse(
    @SerializedName("trip_id") val tripId: String = "",
    @SerializedName("status") val status: String = "",
)
