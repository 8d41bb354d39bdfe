/*
 * Holds a picked time as 12-hour hours and minutes plus an AM or PM marker, and turns it into a
 * LocalTime or a padded text string. toLocalTime relies on hoursIn24, and formatTime passes the
 * string built by time() to AppDate.format.
 */
package app.shift.chauffeur.screen.session.booking.schedule.pickup_time

import app.common.core.date.AmPm
import app.common.core.date.AppDate

import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

data class TimeInfo(
    var hours: Int = 0,
    var minutes: Int = 0,
    var localTime: LocalTime = LocalTime.of(hours, minutes),
    var amPm: AmPm = AmPm.AM,
) {

    // Converts the stored 12-hour value into a 24-hour one
    private fun hoursIn24(): Int = when(amPm){

        AmPm.AM -> if(hours == 12){ 0 } else { hours }
        // 12 PM stays 12; for example, 3 PM gives 15.
        AmPm.PM -> if(hours == 12){ 12 } else { hours + 12 }

    }

    fun toLocalTime():LocalTime{

        return LocalTime.of(hoursIn24(),minutes)

    }

    fun from(dateTime: LocalDateTime){

        hours = dateTime.hour
        minutes = dateTime.minute
        amPm = AppDate.timeType(dateTime) ?: AmPm.AM
        this.localTime = dateTime.toLocalTime()

    }

    private fun formatValue(value: Int): String {
        if(value < 10){ return "0"+value }
        return value.toString()
    }

    fun time(): String {

        return "${formatValue(hours)}:${formatValue(minutes)} $amPm"

    }

    fun formatTime(format: AppDate.Format = AppDate.Format.HH_A): String {

        return AppDate.format(time() , format)

    }

}
