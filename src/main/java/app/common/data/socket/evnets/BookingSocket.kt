/*
 * Turns each booking-cancelled socket event into a BookingCancelledResponse, parsed with the
 * shared Gson, and passes it to the callback.
 */
package app.common.data.socket.evnets

import app.common.data.model.socket.booking.BookingCancelledResponse
import app.common.data.socket.SocketEvent
import app.common.data.socket.appSocket
import io.socket.emitter.Emitter

object BookingSocket{
    fun bookingCanceled(onBookingCanceled : (BookingCancelledResponse)->Unit){
        // Each call adds another listener, so calling this twice runs the callback twice for each
        // event.
        appSocket.socket.on(SocketEvent.BookingCancelled.value,Emitter.Listener {
            // An event with no arguments makes this index throw.
            val json = it[0].toString()
            val response: BookingCancelledResponse = appSocket.gson.fromJson(json, BookingCancelledResponse::class.java)
            onBookingCanceled.invoke(response)
        })
    }
}
