package app.common.presentation.intent.url

import android.content.Intent
import android.net.Uri
import app.common.core.app.CoreApp

/**
 * Opens a link in the app that views it, such as the browser.
 */
object UrlIntentViewer {
    fun view(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        CoreApp.context.startActivity(intent)
    }
}
