package app.common.presentation

import android.widget.Toast
import app.common.core.app.CoreApp

/**
 * Shows a short toast with the message.
 */
fun showToast(message: String) {
    Toast.makeText(CoreApp.context, message, Toast.LENGTH_SHORT).show()
}
