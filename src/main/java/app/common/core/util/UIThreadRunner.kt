/*
 * Posts a block to the main thread's queue, so it runs later even when called there.
 */
package app.common.core.util

import android.os.Handler
import android.os.Looper

object UIThreadRunner {
    fun run(runnable: () -> Unit) {
        Handler(Looper.getMainLooper()).post {
            runnable.invoke()
        }
    }
}
