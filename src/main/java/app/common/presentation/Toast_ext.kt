package app.common.presentation

import android.widget.Toast
import androidx.annotation.StringRes
import app.common.core.app.CoreApp
import app.common.core.util.BuildType

/**
 * Shows a short toast on the main thread.
 */
fun showToast(message: String) = runOnMain { Toast.makeText(CoreApp.context, message, Toast.LENGTH_SHORT).show() }

fun showToast(@StringRes message: Int) = showToast(CoreApp.string(message))

/** Shows the toast in debug builds only. */
fun showDebugToast(message: String) {
    if (BuildType.isDebug()) showToast(message)
}

private fun runOnMain(block: () -> Unit) = android.os.Handler(android.os.Looper.getMainLooper()).post(block)
