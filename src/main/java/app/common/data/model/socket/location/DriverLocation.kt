package app.common.data.model.socket.location

import com.google.gson.annotations.SerializedName

/**
 * Where the trip's driver is, and how far and how long to the pickup and the drop-off from there.
 */
data class DriverLocation(
    @SerializedName("trip_id") val tripId: String? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("driver_distance_to_pickup") val driverDistanceToPickup: Double? = null,
    @SerializedName("estimated_driver_arrival_time") val estimatedDriverArrivalTime: String? = null,
    @SerializedName("distance_to_dropoff") val distanceToDropoff: Double? = null,
    @SerializedName("estimated_dropoff_time") val estimatedDropoffTime: String? = null,
)
