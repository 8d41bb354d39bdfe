/*
 * Extension functions that let String, Long and LocalDateTime receivers call AppDate helpers
 * directly, each forwarding its receiver and arguments unchanged.
 */
package app.common.core.date

import org.threeten.bp.LocalDateTime

fun String.formatDate(format: AppDate.Format): String {
    return AppDate.format(this, format)
}

fun Long.formatDate(format: AppDate.Format): String {
    return AppDate.format(this, format)
}
/**
 * Unlike Long.formatDate, this goes through AppDate.formatCurrentTimeZone.
 */
fun Long.formatDateWithCurrentZone(format: AppDate.Format): String {
    return AppDate.formatCurrentTimeZone(this, format)
}

fun LocalDateTime.nextDays(days: Int): List<DayItem> {
    return AppDate.nextDaysOf(this, days)
}

fun String.secondsBetweenCurrent(format: AppDate.Format): Long {
    return AppDate.secondsBetweenCurrent(this, format)
}
