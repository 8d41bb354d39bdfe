/*
 * Registers and removes socket listeners for location events. Each payload's first argument is
 * parsed with the shared Gson before the callback runs. The driver-location events and the
 * client-location events each have an on and an off method.
 */
package app.common.data.socket.evnets

import app.common.data.model.socket.location.DriverLocation
import app.common.data.model.socket.location.LocationChangedResponse
import app.common.data.model.socket.location.LocationResponse
import app.common.data.socket.appSocket
import io.socket.emitter.Emitter

object LocationSocket {

    fun onDriverLocationChanged(onLocationChanged : (DriverLocation)->Unit){
        // Each call adds another listener and does not replace an earlier one, so pair it with
        // offDriverLocationChanged.
        appSocket.socket.on(SocketEvent.Location.value,Emitter.Listener {
            val json = it[0].toString()
            val response: LocationResponse = appSocket.gson.fromJson(json, LocationResponse::class.java)
            // Only the driver part of the parsed response reaches the callback.
            onLocationChanged.invoke(response.driver)
        })
    }

    fun offDriverLocationChanged(){
        appSocket.removeAll(SocketEvent.Location.value)
    }


    fun onClientLocation(onLocation : (LocationChangedResponse)->Unit){
        appSocket.socket.on(SocketEvent.LocationChanged.value,Emitter.Listener {
            val json = it[0].toString()
            val response: LocationChangedResponse = appSocket.gson.fromJson(json, LocationChangedResponse::class.java)
            onLocation.invoke(response)
        })
    }

    // removes every listener registered for the client location event
    fun offClientLocationChanged(){
        appSocket.socket.off(SocketEvent.LocationChanged.value)
    }
}
