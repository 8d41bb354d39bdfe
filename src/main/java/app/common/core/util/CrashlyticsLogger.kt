/*
 * Logging helpers; the Throwable overload prints its stack trace to standard error.
 */
package app.common.core.util

object CrashlyticsLogger {
    fun logAndPrint(msg: String) {
    }

    fun logAndPrint(throwable: Throwable) {
        throwable.printStackTrace()
    }
}
