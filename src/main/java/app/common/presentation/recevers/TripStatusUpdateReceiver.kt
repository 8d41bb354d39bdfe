package app.common.presentation.recevers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the "trip_type" broadcast and passes on its status (extra "trip_type", a TripeType
 * value).
 */
class TripStatusUpdateReceiver(private val listener: TripStatusUpdate) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        listener.setTripeStatus(intent.getStringExtra("trip_type").orEmpty())
    }
}
