/*
 * Trip identifiers plus status, all strings that default to empty when unset.
 */
package app.common.data.model.socket.authenticate

data class SharedTripData(
    val driverId: String = "",
    val tripId: String = "",
    val userId: String = "",
    val status: String = "",
)
