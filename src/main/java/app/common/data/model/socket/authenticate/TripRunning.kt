/*
 * Running-trip identifiers for driver, trip and user, each defaulting to empty.
 */
package app.common.data.model.socket.authenticate

data class TripRunning(
    val driverId: String = "",
    val tripId: String = "",
    val userId: String = "",
)
