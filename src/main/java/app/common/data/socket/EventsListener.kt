package app.common.data.socket

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.common.core.app.CoreApp
import app.common.data.socket.evnets.SocketEvent
import app.common.data.socket.evnets.TripSocket

/**
 * Passes the trip status the socket reports on as the "trip_type" broadcast the screens receive.
 */
class EventsListener {
    fun start() {
        appSocket.authenticate()
        appSocket.removeAll(SocketEvent.TripStatusUpdated.value)
        TripSocket.tripStatusUpdated {
            LocalBroadcastManager.getInstance(CoreApp.context).sendBroadcast(Intent("trip_type").putExtra("trip_type", it.status))
        }
    }
}
