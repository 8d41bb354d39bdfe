/*
 * Holds a shared trip's IDs, the user it was shared with, and a status string.
 */
package app.common.data.model.socket.trip

data class TripSharedData(
    val driverId: String = "",
    val tripId: String = "",
    val sharedWithUserId: String = "",
    val userId: String = "",
    val status: String = ""
)
