/*
 * Starts the SMS Retriever and listens for its broadcast, passing the first run of six digits
 * found in a message to onReceived. The registered flag makes a repeat setup() or unregister()
 * call do nothing until the other one has run.
 */
package app.common.presentation.otp

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * Waits for the verification SMS through the SMS Retriever and hands its 6-digit code to onReceived.
 * setup() may be called again while registered.
 */
class AppSMSRetriever(private val activity: Activity, private val onReceived: (String) -> Unit) {
    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val message = intent.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
            // For "Code 482913 expires soon" this yields "482913"; a message with no six-digit run
            // calls nothing.
            Regex("\\d{6}").find(message)?.let { onReceived(it.value) }
        }
    }

    fun setup() {
        if (registered) return
        SmsRetriever.getClient(activity).startSmsRetriever()
        // Only senders holding the retriever's send permission can deliver to this receiver.
        ContextCompat.registerReceiver(
            activity, receiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED
        )
        registered = true
    }

    fun unregister() {
        if (!registered) return
        activity.unregisterReceiver(receiver)
        registered = false
    }
}
