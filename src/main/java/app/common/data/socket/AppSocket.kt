package app.common.data.socket

import app.common.data.model.socket.authenticate.AuthenticateRequest
import app.common.data.pref.SharedPref
import app.common.data.socket.evnets.SocketEvent
import com.google.gson.Gson
import io.socket.client.IO
import io.socket.client.Socket
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.koin.java.KoinJavaComponent

/**
 * The socket.io connection of live trip updates, on the chauffeur API's host, through the app's
 * OkHttpClient.
 */
class AppSocket {
    val gson = Gson()

    val socket: Socket by lazy {
        val client = KoinJavaComponent.get<OkHttpClient>(OkHttpClient::class.java)
        IO.socket("https://api-booking.vendor.example/", IO.Options().apply {
            callFactory = client
            webSocketFactory = client
        })
    }

    /**
     * Connects if needed and tells the server which signed-in customer listens; without a stored
     * token nothing is sent.
     */
    fun authenticate() {
        val token = SharedPref.instance().user?.token ?: return
        if (!socket.connected()) socket.connect()
        socket.emit(SocketEvent.Authenticate.value, JSONObject(gson.toJson(AuthenticateRequest(userType = "customer", token = token))))
    }

    fun removeAll(event: String) {
        socket.off(event)
    }
}
