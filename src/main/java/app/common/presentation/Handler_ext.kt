package app.common.presentation

import android.os.Handler
import android.os.Looper

/**
 * Runs the block on the main thread after the given delay in milliseconds.
 */
fun postDelayed(delayMillis: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(block, delayMillis)
}

/**
 * Runs the block on the main thread.
 */
fun runOnMainThread(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}
