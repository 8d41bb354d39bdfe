package app.common.core.date

import org.threeten.bp.Duration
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
        MM_SS("mm:ss"),
        YY_MM_DD_HH_MM("yyyy-MM-dd HH:mm"),
        YYYY_MM_DD("yyyy-MM-dd"),
        DD_MM_YY_("dd/MM/yyyy"),
        DD_MM_YY("dd/MM/yy"),
        EE_DD_MM("EEE, dd MMM"),
        H_MM("h:mm a"),
        HH_A("hh:mm a"),
        H("h"),
        M("m"),
        EE_DD_MM_HH_MM_A("EEE, dd MMM hh:mm a"),
        SERVER_DATE("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
        HH_MM("HH:mm"),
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

    fun ofInstant(instant: Instant): LocalDateTime = LocalDateTime.ofInstant(instant, ZoneId.of("UTC"))

    fun currentDateTime(): LocalDateTime = LocalDateTime.now()

    fun timeType(dateTime: LocalDateTime): AmPm? = if (dateTime.hour < 12) AmPm.AM else AmPm.PM

    /** The current date and time in the zone. */
    fun currentDateTimeD(zone: AppTimeZone): LocalDateTime = LocalDateTime.now(zone.timeZone)

    /** Milliseconds since the epoch as a date in the device's zone. */
    fun formatCurrentTimeZone(millis: Long, to: Format): String =
        format(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()), to)

    /** The day of the date and the days after it, as many as days in all. */
    fun nextDaysOf(dateTime: LocalDateTime, days: Int): List<DayItem> = (0 until days).map {
        val date = dateTime.toLocalDate().plusDays(it.toLong())
        DayItem(format(date, Format.EE_DD_MM).substringBefore(','), date.dayOfMonth, date)
    }

    /** Whole days from one date in the server's format to another. */
    fun durationInDaysOf(from: String, to: String): Long = Duration.between(
        localDatetime(from, Format.YY_MM_DD_HH_MM_SS_), localDatetime(to, Format.YY_MM_DD_HH_MM_SS_)
    ).toDays()

    /** Seconds from now until the date (negative once it is past). */
    fun secondsBetweenCurrent(date: String, format: Format): Long =
        Duration.between(
            if (format.value.endsWith("'Z'")) LocalDateTime.now(ZoneId.of("UTC")) else currentDateTime(),
            localDatetime(date, format)
        ).seconds
}
