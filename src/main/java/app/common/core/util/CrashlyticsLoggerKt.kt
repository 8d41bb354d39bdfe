/*
 * Extension that passes a Throwable to CrashlyticsLogger, which prints its stack trace.
 */
package app.common.core.util

fun Throwable.reportAndPrint() {
    CrashlyticsLogger.logAndPrint(this)
}
