package app.shift.chauffeur.screen.map.vm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.chauffeur.swagger.model.HourlyResultItem
import app.chauffeur.swagger.model.Trip
import app.common.data.DataManager
import app.common.data.model.booking.BookingItem
import app.common.data.model.booking.MyBookingsRequest
import app.common.presentation.mvvm.vm.AppViewModel
import app.shift.chauffeur.screen.session.booking.schedule.ScheduleTypeSessionInfo
import app.shift.chauffeur.screen.session.hourly.PricingType
import app.shift.chauffeur.shared.session.BookingSessionInfo
import org.koin.dsl.module

/**
 * The choices of the first booking step that the later steps read (one ride or hourly, and the
 * hourly package), and the scheduled booking.
 */
class LocationStepViewModel(dm: DataManager) : AppViewModel(dm) {
    var selectedPricingType by mutableStateOf(BookingSessionInfo.locations.packageType)

    private var hourlyItem by mutableStateOf(BookingSessionInfo.locations.hourlyItem)
    val selectedHourlyItem: HourlyResultItem get() = hourlyItem

    /** The packages the hourly step offers, as its own view model loaded them. */
    var hourlyPackages: List<HourlyResultItem> = emptyList()

    fun setSelectedHourlyItem(item: HourlyResultItem) {
        hourlyItem = item
        BookingSessionInfo.locations.hourlyItem = item
    }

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

val locationStepViewModel = module { factory { LocationStepViewModel(get()) } }
