/*
 * Registers a listener on the socket's error event. Each payload is parsed by Gson into a
 * SocketErrorResponse and passed to the caller's callback.
 */
package app.common.data.socket.evnets

import app.common.data.model.socket.error.SocketErrorResponse
import app.common.data.socket.appSocket

object SocketError {

    fun onSocketError(onSocketErrorCallback : (SocketErrorResponse) -> Unit) {
        val appSocket = appSocket

        // Each call adds another listener, so calling this twice delivers every error twice.
        appSocket.socket.on(SocketEvent.SocketErrorEvent.value) { args ->
            val jsonString = args.get(0).toString()

            // Only the first event argument is read, in its string form.
            val socketError = appSocket.gson.fromJson(jsonString, SocketErrorResponse::class.java)
            onSocketErrorCallback(socketError)
        }
    }

}
