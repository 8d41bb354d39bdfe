/*
 * Registers listeners for three trip events: status updated, requested and shared. Each listener
 * takes the event's first argument as JSON text, parses it with the shared Gson into the matching
 * response class and passes the result to the given callback. Nothing here removes these
 * listeners, so each call adds one more listener that stays on the socket.
 */
package app.common.data.socket.evnets

import app.common.data.model.socket.trip.TripRequestedResponse
import app.common.data.model.socket.trip.TripSharedResponse
import app.common.data.model.socket.trip.TripStateUpdatedResponse
import app.common.data.socket.appSocket
import io.socket.emitter.Emitter

object TripSocket {

    fun tripStatusUpdated(onTripStateUpdated : (TripStateUpdatedResponse)->Unit){
        // Calling this again stacks another listener, so every status update then reaches each
        // callback.
        appSocket.socket.on(SocketEvent.TripStatusUpdated.value,Emitter.Listener {
            // The payload must have at least one argument, and malformed JSON makes Gson throw
            // inside the listener.
            val json = it[0].toString()
            val response: TripStateUpdatedResponse = appSocket.gson.fromJson(json, TripStateUpdatedResponse::class.java)
            onTripStateUpdated.invoke(response)
        })
    }

    fun tripRequested(onTripRequested : (TripRequestedResponse)->Unit){
        // The parsed TripRequestedResponse is passed unchanged.
        appSocket.socket.on(SocketEvent.TripRequested.value,Emitter.Listener {
            val json = it[0].toString()
            val response: TripRequestedResponse = appSocket.gson.fromJson(json, TripRequestedResponse::class.java)
            onTripRequested.invoke(response)
        })
    }

    fun tripShared(onTripShared : (TripSharedResponse)->Unit){
        // Each call adds another listener for the trip-shared event.
        appSocket.socket.on(SocketEvent.TripShared.value,Emitter.Listener {
            val json = it[0].toString()
            val response: TripSharedResponse = appSocket.gson.fromJson(json, TripSharedResponse::class.java)
            onTripShared.invoke(response)
        })
    }

}
