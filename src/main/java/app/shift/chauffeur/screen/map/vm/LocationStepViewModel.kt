package app.shift.chauffeur.screen.map.vm

import app.common.data.DataManager
import app.common.data.model.booking.BookingItem
import app.common.data.model.booking.MyBookingsRequest
import app.common.presentation.mvvm.vm.AppViewModel
import app.chauffeur.swagger.model.Trip
import app.shift.chauffeur.screen.session.booking.schedule.ScheduleTypeSessionInfo
import org.koin.dsl.module

/**
 * The booking steps' locations and their scheduled booking.
 */
class LocationStepViewModel(dm: DataManager) : AppViewModel(dm) {

    /**
     * Reads the scheduled booking of ScheduleTypeSessionInfo again from the backend and keeps it
     * there; null when it is no longer scheduled.
     */
    fun getScheduledBooking(onResult: (BookingItem?) -> Unit) = request {
        val id = ScheduleTypeSessionInfo.get().bookingItem?.id
        val booking = dm.bookingRepo.myBookings(myBookingsRequest = MyBookingsRequest(tripStatus = Trip.StatusEnum.SCHEDULED.value))
            .result.orEmpty().map { BookingItem.from(it) }.firstOrNull { it.id == id }
        booking?.let { ScheduleTypeSessionInfo.get().bookingItem = it }
        onResult(booking)
    }
}

val locationStepViewModel = module {
    factory { LocationStepViewModel(get()) }
}
