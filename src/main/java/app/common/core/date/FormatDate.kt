package app.common.core.date

import org.threeten.bp.temporal.TemporalAccessor

/** The date as text in the given format. */
fun formatDate(date: TemporalAccessor, format: AppDate.Format): String = AppDate.format(date, format)
