package app.common.core.date

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoField
import org.threeten.bp.temporal.TemporalAccessor
import java.text.ParsePosition

/**
 * Dates as the app reads and shows them. A date string is read from its start in the given format
 * (what follows, such as the server's milliseconds and zone, is left aside); format() gives "" for
 * one that does not read.
 */
object AppDate {
    enum class Format(val value: String) {
        YY_MM_DD_HH_MM_SS_("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
        YY_MM_DD_HH_MM_SS("yyyy-MM-dd'T'HH:mm:ss"),
        YY_MM_DD_HH_MM("yyyy-MM-dd HH:mm"),
        YYYY_MM_DD("yyyy-MM-dd"),
        DD_MM_YY_("dd/MM/yyyy"),
        EE_DD_MM("EEE, dd MMM"),
        H_MM("h:mm a"),
        HH_A("hh:mm a"),
        yyyyMMddHHmmss("yyyyMMddHHmmss"),
    }

    private fun TemporalAccessor.dateTime(): LocalDateTime =
        if (isSupported(ChronoField.HOUR_OF_DAY)) LocalDateTime.from(this)
        else LocalDate.from(this).atStartOfDay()

    fun localDatetime(date: String, format: Format): LocalDateTime =
        DateTimeFormatter.ofPattern(format.value).parse(date, ParsePosition(0)).dateTime()

    fun localDate(date: String, format: Format): LocalDate = localDatetime(date, format).toLocalDate()

    fun format(date: String, from: Format, to: Format): String =
        runCatching { format(localDatetime(date, from), to) }.getOrDefault("")

    /** A date in the server's format. */
    fun format(date: String, to: Format): String = format(date, Format.YY_MM_DD_HH_MM_SS_, to)

    fun format(date: TemporalAccessor, to: Format): String = DateTimeFormatter.ofPattern(to.value).format(date)

    /** Milliseconds since the epoch, as the date pickers give them (UTC). */
    fun format(millis: Long, to: Format): String =
        format(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.of("UTC")), to)

    fun currentDateTime(): LocalDateTime = LocalDateTime.now()

    fun timeType(dateTime: LocalDateTime): AmPm? = if (dateTime.hour < 12) AmPm.AM else AmPm.PM
}
