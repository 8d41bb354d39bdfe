/*
 * Formats a booking's pickup and drop-off dates as one display string and counts the days between
 * them; if either date is null, the strings are empty and the count is 0.
 */
package app.shift.car_sharing.shared.booking

import app.common.core.date.AppDate
import app.common.core.date.formatDate
import app.shift.car_sharing.screens.search_car.home.model.Booking

class BookingDatesHelper(private val booking: Booking) {
    fun formattedDates() = formatted(AppDate.Format.DD_MM_YY)
    fun durationInDays(): Long {
        val pickup = booking.pickup_date ?: return 0
        val dropOff = booking.dropoff_date ?: return 0
        return AppDate.durationInDaysOf(pickup, dropOff)
    }

    fun formattedTimes() = formatted(AppDate.Format.HH_A)
    private fun formatted(format: AppDate.Format): String {
        val pickup = booking.pickup_date ?: return ""
        val dropOff = booking.dropoff_date ?: return ""
        // Dates and times share this template, and only the AppDate format differs between the
        // two.
        return "pickup ${pickup.formatDate(format)} - droppoff ${dropOff.formatDate(format)}"
    }
}
