package app.common.presentation.recevers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the "Canceled" broadcast of a trip cancelled by the system and passes on who cancelled
 * it (extra "cancel_by").
 */
class CanceledReceiver(private val listener: Cancelnterface) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        listener.setCanceled(intent.getStringExtra("cancel_by").orEmpty())
    }
}
