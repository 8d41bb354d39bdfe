/*
 * Lazily creates one SharedTripSocket instance shared by every caller.
 */
package app.common.data.socket.evnets

val sharedTripSocket: SharedTripSocket by lazy {
    SharedTripSocket()
}
