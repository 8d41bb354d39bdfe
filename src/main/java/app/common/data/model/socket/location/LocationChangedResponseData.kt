/*
 * Models a socket location update that Gson reads from snake_case JSON keys. Coordinates and speed
 * are kept as strings, while the pickup and dropoff distance and time fields are nullable.
 */
package app.common.data.model.socket.location

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor; any key missing from the
 * JSON keeps its empty string or null.
 */
data class LocationChangedResponseData(

    @SerializedName("user_id")
    val userId: String = "",

    @SerializedName("trip_id")
    val tripId: String = "",

    @SerializedName("user_type")
    val userType: String = "",

    @SerializedName("latitude")
    val latitude: String = "",

    @SerializedName("speed")
    val speed: String = "",

    @SerializedName("longitude")
    val longitude: String = "",

    @SerializedName("driver_distance_to_pickup")
    val driverDistanceToPickup: Int? = null,

    @SerializedName("estimated_driver_arrival_time")
    val estimatedDriverArrivalTime: String? = null,

    @SerializedName("distance_to_dropoff")
    val distanceToDropOff: Int? = null,

    @SerializedName("estimated_dropoff_time")
    val estimatedDropOffTime: String? = null


)
