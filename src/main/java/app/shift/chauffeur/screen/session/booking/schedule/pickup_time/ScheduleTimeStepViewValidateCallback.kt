/*
 * Stores a non-null BookingItem in the shared schedule session, then has the view show its
 * upcoming dialog; a null item is ignored.
 */
package app.shift.chauffeur.screen.session.booking.schedule.pickup_time

import app.common.data.model.booking.BookingItem
import app.shift.chauffeur.screen.session.booking.schedule.ScheduleTypeSessionInfo

private class ScheduleTimeStepViewValidateCallback(private val view: ScheduleTimeStepView) : Function1<BookingItem?, Unit> {

    override fun invoke(item: BookingItem?) {
        item?.let {
            ScheduleTypeSessionInfo.get().bookingItem = it
            view.showUpcomingDialog(it)
        }
    }
}
