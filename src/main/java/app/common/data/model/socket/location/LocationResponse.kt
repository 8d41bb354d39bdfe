/*
 * Wraps a location socket message, reading its "data" object as a DriverLocation.
 */
package app.common.data.model.socket.location

import com.google.gson.annotations.SerializedName

data class LocationResponse(
    @SerializedName(value = "data") val driver: DriverLocation
)
