package app.common.data.model.socket.base

import app.common.data.model.socket.location.DriverLocation
import com.google.gson.annotations.SerializedName

/**
 * Base socket response containing location data
 */
data class LocationSocketResponse(
    @SerializedName("data") val data: SocketData<DriverLocation>
)
