package app.common.data.model.socket.location

import com.google.gson.annotations.SerializedName

/**
 * The location_changed event: its payload sits under "data".
 */
data class LocationChangedResponse(
    @SerializedName("data") val driver: LocationChangedResponseData? = null
)
