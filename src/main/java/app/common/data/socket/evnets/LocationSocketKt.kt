/*
 * Exposes the LocationSocket object through a lazily set top-level property.
 */
package app.common.data.socket.evnets

val locationSocket: LocationSocket by lazy {
    LocationSocket
}
