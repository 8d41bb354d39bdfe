/*
 * Holds a trip request's IDs, the nearest drivers' IDs and pickup coordinates. With no
 * SerializedName, JSON keys must match these property names.
 */
package app.common.data.model.socket.trip

data class TripRequestedData(
    val driverId: String = "",
    val tripId: String = "",
    val userId: String = "",
    val nearestDrivers: List<String> = emptyList(),
    val pickupLocationLatitude: Double = 0.0,
    val pickupLocationLongitude: Double = 0.0
)
