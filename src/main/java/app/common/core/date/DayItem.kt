package app.common.core.date

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/**
 * One day a date picker offers: its short name (or "Today"), its day of the month, and the time
 * chosen on it.
 */
data class DayItem(var name: String = "", val day: Int = 0, val date: LocalDate? = null, var time: LocalTime? = null)
