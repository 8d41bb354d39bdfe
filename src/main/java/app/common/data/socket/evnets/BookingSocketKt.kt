/*
 * Exposes the BookingSocket object through a lazily set top-level property.
 */
package app.common.data.socket.evnets

val bookingSocket: BookingSocket by lazy {
    BookingSocket
}
