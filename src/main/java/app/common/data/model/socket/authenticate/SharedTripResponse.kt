/*
 * Wraps one SharedTripData under the key data, which the constructor requires.
 */
package app.common.data.model.socket.authenticate

data class SharedTripResponse(
    val data: SharedTripData,
)
