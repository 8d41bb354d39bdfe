package app.shift.chauffeur.screen.session.booking.schedule.pickup_time

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.chauffeur.swagger.model.BookingParent
import app.chauffeur.swagger.model.UpdateScheduleTime
import app.common.core.date.AppDate
import app.common.core.date.DayItem
import app.common.data.DataManager
import app.common.presentation.mvvm.vm.AppViewModel
import app.shift.chauffeur.screen.location.PickUpSpecialPlacesInfo
import app.shift.chauffeur.screen.session.booking.schedule.ScheduleTypeSessionInfo
import app.shift.chauffeur.screen.session.booking.schedule.airport.FlightDetailsForm
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/**
 * The pickup date and time being picked (dateSelected as YYYY_MM_DD, timeSelected as HH_A), the
 * flight details of an airport pickup, and the change of a scheduled booking's time.
 */
class ScheduleTimeViewModel(dm: DataManager) : AppViewModel(dm) {
    var dateSelected by mutableStateOf("")
    var timeSelected by mutableStateOf("")
    var isTimeFirstClick by mutableStateOf(false)
    var showFlightDetailsFields by mutableStateOf(false)
    val form = FlightDetailsForm()
    val selectedTime = TimeInfo().apply { from(AppDate.currentDateTime()) }

    private val minMinutes get() = dm.pref.settings.scheduleMinMinutes
    private var day: DayItem? = null

    /** The earliest pickup time a ride for later may have. */
    val minDate: LocalDateTime get() = AppDate.currentDateTime().plusMinutes(minMinutes.toLong())

    // The step view sets the picked date and time through these; the JVM names differ from the
    // properties' setters.
    @JvmName("selectDate")
    fun setDateSelected(date: String) {
        dateSelected = date
    }

    @JvmName("selectTime")
    fun setTimeSelected(time: String) {
        timeSelected = time
    }

    fun setSelectedDay(item: DayItem) {
        day = item
    }

    fun getSelectedDay() = day

    /** The day and time of a booking being changed. */
    fun editDayTime(dateTime: LocalDateTime) {
        day = DayItem(AppDate.format(dateTime, AppDate.Format.EE_DD_MM), dateTime.dayOfMonth, dateTime.toLocalDate(), dateTime.toLocalTime())
    }

    fun formatCurrentSelectedDate(): String =
        runCatching { AppDate.format(currentSelectedDate(), AppDate.Format.EE_DD_MM_HH_MM_A) }.getOrDefault("")

    fun formatUnixTimestampToSpecificDate(millis: Long, pattern: String): String =
        DateTimeFormatter.ofPattern(pattern).format(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneOffset.UTC))

    fun checkForSpecialPlace() = PickUpSpecialPlacesInfo.get().isPickUpSpecialPlace

    fun resetFlightForm() = form.reset()

    fun currentSelectedDate(): LocalDateTime = LocalDateTime.of(
        LocalDate.parse(dateSelected, DateTimeFormatter.ofPattern(AppDate.Format.YYYY_MM_DD.value)),
        LocalTime.parse(timeSelected, DateTimeFormatter.ofPattern(AppDate.Format.HH_A.value))
    )

    /** The picked time is at least the minimum ahead of now. */
    val isValidDate: Boolean
        get() = !currentSelectedDate().isBefore(AppDate.currentDateTime().plusMinutes(minMinutes.toLong()))

    /** The minimum as the error text shows it: whole hours, else hours with a fraction ("1.5"). */
    fun convertMinutesToHours(): String =
        if (minMinutes % 60 == 0) (minMinutes / 60).toString() else (minMinutes / 60.0).toString()

    fun convertDateToMilliseconds(date: String, pattern: String): Long =
        LocalDateTime.parse(date, DateTimeFormatter.ofPattern(pattern)).toLocalDate().atStartOfDay()
            .toInstant(ZoneOffset.UTC).toEpochMilli()

    /** "14:05" gives "02:05 PM". */
    fun format24HourTo12Hour(time: String): String =
        AppDate.format(LocalTime.parse(time, DateTimeFormatter.ofPattern("HH:mm")), AppDate.Format.HH_A)

    /** Moves the booking in ScheduleTypeSessionInfo to the new time. */
    fun updateScheduleTrip(request: UpdateScheduleTime, onSuccess: (BookingParent) -> Unit) = request {
        onSuccess(dm.bookingRepo.updateScheduleTimeTrip(request, ScheduleTypeSessionInfo.get().bookingItem!!.id))
    }
}
