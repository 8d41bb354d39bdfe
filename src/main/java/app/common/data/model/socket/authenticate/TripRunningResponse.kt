/*
 * Wraps one TripRunning record under the key data, with no default.
 */
package app.common.data.model.socket.authenticate

data class TripRunningResponse(
    val data: TripRunning,
)
