/*
 * Value object for a calendar event to be created: title, start and end, a zone that defaults to
 * AsiaRiyadh, and reminder settings.
 */
package app.common.core.calender

import app.common.core.date.AppTimeZone
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

data class CalenderItem(
    val title: String,
    val description: String = "",
    val startTime: LocalDateTime,
    val endTime: LocalDateTime,
    val timeZone: ZoneId = AppTimeZone.AsiaRiyadh.timeZone,
    val withReminder: Boolean = true,
    val reminderMinutes: Int = -1,
    val method: ReminderMethod = ReminderMethod.Alert,
)
