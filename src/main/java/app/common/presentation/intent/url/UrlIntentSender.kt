package app.common.presentation.intent.url

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.common.core.app.CoreApp

/**
 * Hands a text, a phone number or an e-mail address to the apps that take them.
 */
object UrlIntentSender {
    fun sendShareIntent(activity: Activity, text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(intent, null))
    }

    fun callPhone(phone: String) = start(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))

    fun sendEmail(email: String) = start(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))

    private fun start(intent: Intent) = CoreApp.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
