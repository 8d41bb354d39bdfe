package app.shift.chauffeur.screen.session.booking.schedule

import app.common.data.model.booking.BookingItem

/**
 * Whether the schedule step sets the time of a new booking ("NewSchedule") or changes the time of
 * bookingItem ("EditSchedule").
 */
object ScheduleTypeSessionInfo {
    var scheduleType: String = "NewSchedule"
    var bookingItem: BookingItem? = null

    fun get() = this
}
