/*
 * Builds the Compose pickup-time step of the schedule booking flow: a header, a date text and a
 * time text that open Material date and time pickers, and, for a special place, flight details
 * entry. Picker results go into ScheduleTimeViewModel as strings (the date as YYYY_MM_DD, the time
 * through format24HourTo12Hour), and the two texts recompose from those strings. The step behaves
 * according to ScheduleTypeSessionInfo's scheduleType. With "NewSchedule" it starts from now. With
 * "EditSchedule" it preloads the booking's scheduledAt until the user first taps the date or the
 * time, which vm.isTimeFirstClick tracks. The footer's next button validates, then either saves
 * the pick to BookingSessionInfo and advances the host, or sends an update for the existing
 * booking and shows the upcoming trip dialog.
 */
package app.shift.chauffeur.screen.session.booking.schedule.pickup_time

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import app.chauffeur.swagger.model.UpdateScheduleTime
import app.common.core.app.CoreApp
import app.common.core.date.AppDate
import app.common.core.date.AppTimeZone
import app.common.core.date.DayItem
import app.common.core.date.formatDate
import app.common.core.date.nextDays
import app.common.data.model.booking.BookingItem
import app.common.presentation.compose.AppComposeView
import app.common.presentation.compose.BarView
import app.common.presentation.compose.navigator.AppNavigator
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.cancel_booking.CancelBookingFragment
import app.shift.chauffeur.screen.map.MapScreen
import app.shift.chauffeur.screen.map.MapViewModel
import app.shift.chauffeur.screen.map.vm.LocationStepViewModel
import app.shift.chauffeur.screen.session.booking.schedule.ScheduleTypeSessionInfo
import app.shift.chauffeur.screen.session.booking.schedule.UpCommingTripDialog
import app.shift.chauffeur.screen.session.booking.schedule.airport.FlightDetailsForm
import app.shift.chauffeur.screen.session.booking.schedule.airport.view.AddFlightDetailsView
import app.shift.chauffeur.screen.session.booking.schedule.airport.view.FlightDetailsFormView
import app.shift.chauffeur.screen.session.booking.shared.DateTimeView
import app.shift.chauffeur.screen.session.booking.shared.DividerView
import app.shift.chauffeur.screen.session.booking.shared.FooterWithBackButton
import app.shift.chauffeur.shared.session.BookingSessionInfo

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

import timber.log.Timber

import java.util.TimeZone

/**
 * Takes three things: its view model, the location step's view model (used here to reload the
 * scheduled booking after an edit), and the map screen host. The host supplies the activity for
 * the dialogs and the flow's next and previous navigation.
 */
class ScheduleTimeStepView(
    val vm: ScheduleTimeViewModel,
    val locationStepViewModel: LocationStepViewModel,
    val host: ScreenHost<MapViewModel, MapScreen.ROUTE>,
) :
    AppComposeView(vm, host.fragment()) {

    /**
     * Reads through to vm.form on each access instead of holding its own reference, so the form is
     * the view model's instance.
     */
    val form: FlightDetailsForm
        get() = vm.form

    /**
     * Must be assigned before DateTimeViewContent composes, because that composable reads it and
     * reading an unassigned lateinit throws UninitializedPropertyAccessException. The local
     * timePicker in showScheduleTimePicker is a separate variable that shadows this field.
     */
    private lateinit var timePicker: TimePickerView


    /**
     * Composes the whole step. Besides drawing, it sends a parsed booking time to vm.editDayTime
     * on every composition and seeds the current date and time once. textDate and textTime may
     * overwrite those seeds in edit mode.
     */
    @Composable
    fun Content() {

        val bookingItem = ScheduleTypeSessionInfo.get().bookingItem
        // When the session's booking has a scheduledAt, it is parsed with the YY_MM_DD_HH_MM_SS_
        // pattern. If there is no booking or no scheduledAt, bookingTime is null and editDayTime
        // is skipped.
        val bookingTime: LocalDateTime? = bookingItem?.scheduledAt?.let {
            AppDate.localDatetime(
                it,
                AppDate.Format.YY_MM_DD_HH_MM_SS_
            )
        }
        if (bookingTime != null) {
            vm.editDayTime(bookingTime)
        }
        // The current date and time are set once, when the step is composed first; a later
        // recomposition (the flight details form opening) keeps the user's pick.
        remember {
            vm.setTimeSelected(
                AppDate.format(
                    AppDate.currentDateTimeD(AppTimeZone.DEFAULT),
                    AppDate.Format.HH_A
                )
            )

            vm.setDateSelected(
                AppDate.format(
                    AppDate.currentDateTimeD(AppTimeZone.DEFAULT),
                    AppDate.Format.YYYY_MM_DD
                )
            )
        }
        Timber.d("currentSelectedDate Content Content")
        // Lays the step out from top to bottom: the header over the bar, the description, the date
        // text, a divider, the time text, a divider, and then the airport part when the place
        // qualifies.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .background(Color.Transparent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
                BarView()
                HeaderTitle()
            }
            DescriptionView()

            val now = AppDate.currentDateTime()
            val todayDate = AppDate.format(now, AppDate.Format.EE_DD_MM)
            val todayDateTime = AppDate.format(now, AppDate.Format.YYYY_MM_DD)
            val todayTime = AppDate.format(now, AppDate.Format.HH_A)

            Spacer(Modifier.height(16.dp))

            textDate(Modifier.align(Alignment.CenterHorizontally))
            DividerView()
            Spacer(Modifier.height(16.dp))
            textTime(Modifier.align(Alignment.CenterHorizontally))
            Spacer(Modifier.height(16.dp))
            DividerView()
            // checkForSpecialPlace decides whether flight details are offered at all.
            // showFlightDetailsFields then picks between the full form, whose date field opens
            // showDatePicker, and AirPortSuggestionView.
            if (vm.checkForSpecialPlace()) {
                Timber.d("checkForSpecialPlace ${vm.checkForSpecialPlace()}")
                if (vm.showFlightDetailsFields) {
                    FlightDetailsFormView(vm, onDateClick = { showDatePicker() })
                } else if (!vm.showFlightDetailsFields) {
                    AirPortSuggestionView()
                }

                DividerView()
            }
        }
    }

    /**
     * Shows the selected date as EE_DD_MM text and opens the schedule date picker on tap. The
     * shown value lives in remembered state that starts at today. It is replaced from
     * vm.dateSelected whenever that string is non-empty, so a picker result written to the view
     * model appears on the next composition.
     */
    @Composable
    fun textDate(
        modifier: Modifier
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {



        val now = AppDate.currentDateTime()
        val todayTime = AppDate.format(now, AppDate.Format.HH_A)
        val todayDateTime = AppDate.format(now, AppDate.Format.EE_DD_MM)
        val openMap = remember {
            mutableStateOf(
                todayDateTime.toString()
            )
        }
        // Copies vm.isTimeFirstClick into state on each composition. While it is false in edit
        // mode, the booking's date is written back into vm.dateSelected on every composition, so
        // the booking's date wins over other selections.
        val isTimeFirstClick = remember { mutableStateOf(false) }
        isTimeFirstClick.value = vm.isTimeFirstClick
        if (ScheduleTypeSessionInfo.get().scheduleType == "EditSchedule" && isTimeFirstClick.value == false) {
            val bookingTime = ScheduleTypeSessionInfo.get().bookingItem?.scheduledAt?.let {
                AppDate.format(
                    it,
                    AppDate.Format.YY_MM_DD_HH_MM_SS,
                    AppDate.Format.YYYY_MM_DD
                )
            }
            if (bookingTime != null) {
                vm.setDateSelected(
                    bookingTime
                )
            }
        }
        // Every setDateSelected call in this view writes YYYY_MM_DD, so the string is parsed with
        // that pattern and shown again as EE_DD_MM. An empty string keeps the last shown text.
        if (vm.dateSelected.isNotEmpty()) {
            openMap.value =
                AppDate.format(
                    AppDate.localDate(
                        vm.dateSelected,
                        AppDate.Format.YYYY_MM_DD
                    ),
                    AppDate.Format.EE_DD_MM
                )

        }
        val defaultStyle = TextStyle(color = AppColor.black, fontSize = 16.sp)
        Text(
            text = openMap.value,
            modifier = Modifier.align(Alignment.CenterHorizontally).clickable {

                // For any scheduleType other than the two named, the tap opens nothing.
                when (ScheduleTypeSessionInfo.get().scheduleType) {
                    "NewSchedule" -> {
                        val todayDate =
                            System.currentTimeMillis().formatDate(AppDate.Format.SERVER_DATE)
                        Timber.d("ScheduleTimeStepView todayInUtcMilliseconds $todayDate")
                        Timber.d(
                            "ScheduleTimeStepView todayInUtcMilliseconds ${
                                vm.formatUnixTimestampToSpecificDate(
                                    System.currentTimeMillis(),
                                    AppDate.Format.SERVER_DATE.value
                                )
                            }"
                        )

                        // Both the lower bound and the initial selection are today's UTC midnight,
                        // so days before today cannot be picked.
                        showScheduleDatePicker(
                            MaterialDatePicker.todayInUtcMilliseconds(),
                            MaterialDatePicker.todayInUtcMilliseconds()
                        )
                    }
                    "EditSchedule" -> {
                        // Set before the picker opens so that the preload in both textDate and
                        // textTime stops. Later compositions then show the user's choice instead
                        // of the booking's.
                        vm.isTimeFirstClick = true
                        ScheduleTypeSessionInfo.get().bookingItem?.let {
                            it.scheduledAt?.let { it1 ->
                                val currentSelectDate = vm.convertDateToMilliseconds(
                                    it1,
                                    AppDate.Format.YY_MM_DD_HH_MM_SS_.value
                                )
                                // Opens on the booking's own date, converted to milliseconds,
                                // while still allowing only today onward.
                                showScheduleDatePicker(
                                    MaterialDatePicker.todayInUtcMilliseconds(),
                                    currentSelectDate
                                )
                            }
                        }
                    }
                }
            },
            maxLines = 1,
            style = defaultStyle
        )
    }
}

    /**
     * Works like textDate but for the time. The remembered text starts at the current HH_A time.
     * In edit mode it is overwritten by the booking's time until the first tap, and after that by
     * vm.timeSelected whenever that is non-empty. A tap opens the 12-hour schedule time picker.
     */
    @Composable
    fun textTime(
        modifier: Modifier
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


        val todayTime = AppDate.format(AppDate.currentDateTime(), AppDate.Format.HH_A)
        val openMap = remember {
            mutableStateOf(
                todayTime.toString()
            )
        }
        val isTimeFirstClick = remember { mutableStateOf(false) }
        isTimeFirstClick.value = vm.isTimeFirstClick
        Timber.d("currentSelectedDate scheduleType ${ScheduleTypeSessionInfo.get().scheduleType}")
        if (ScheduleTypeSessionInfo.get().scheduleType == "EditSchedule" && isTimeFirstClick.value == false) {
            Timber.d("currentSelectedDate fscheduleDate2 ${ ScheduleTypeSessionInfo.get().bookingItem?.scheduledAt}")
            val bookingTime = ScheduleTypeSessionInfo.get().bookingItem?.scheduledAt?.let {
                AppDate.format(
                    it,
                    AppDate.Format.YY_MM_DD_HH_MM_SS,
                    AppDate.Format.HH_A
                )
            }
            if (bookingTime != null) {
                vm.setTimeSelected(
                    bookingTime
                )
            }
        }
        // The stored time string is shown as it is, without reparsing, because the picker already
        // stores it in display form.
        if (vm.timeSelected.isNotEmpty()) {
            openMap.value = vm.timeSelected
        }
        val defaultStyle = TextStyle(color = AppColor.black, fontSize = 16.sp)
        Text(
            text = openMap.value,
            modifier = Modifier.align(Alignment.CenterHorizontally).clickable {

                when (ScheduleTypeSessionInfo.get().scheduleType) {
                    "NewSchedule" -> {
                        val timeZone = TimeZone.getDefault()
                        // New schedules open the picker at the current time in the default zone.
                        showScheduleTimePicker(AppDate.currentDateTimeD(AppTimeZone.DEFAULT))
                    }
                    "EditSchedule" -> {
                        // This is the same flag textDate sets, so the first tap on either text
                        // ends the preload for both.
                        vm.isTimeFirstClick = true
                        val localTime = ScheduleTypeSessionInfo.get().bookingItem?.scheduledAt?.let {
                            AppDate.localDatetime(
                                it,
                                AppDate.Format.YY_MM_DD_HH_MM_SS_
                            )
                        }

                        // If the booking has no scheduledAt, the tap only sets the flag and no
                        // picker opens.
                        if (localTime != null) {
                            showScheduleTimePicker(localTime)
                        }
                    }
                }
            },
            maxLines = 1,
            style = defaultStyle
        )
    }
}

    /**
     * Second stage of the flight arrival entry. It shows a 24-hour clock starting at
     * vm.selectedTime. The confirmed value is joined to the date string passed in from
     * showDatePicker and written to vm.form.arrivalDateTime as "YYYY_MM_DD HH:mm".
     */
    private fun showTimePicker(selectedDate: String) {
        val picker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(vm.selectedTime.hours)
            .setMinute(vm.selectedTime.minutes)
            .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
            .setTitleText(CoreApp.context.getString(R.string.select_time))
            .build()
        host.activity()?.let {
            picker.show(it.supportFragmentManager, picker.toString())
        }
        // Zero-pads both parts. For example, hour 7 and minute 5 give "07:05", and hour 18 and
        // minute 30 give "18:30".
        picker.addOnPositiveButtonClickListener { dialog ->
            val hour = if (picker.hour < 10) "0${picker.hour}" else picker.hour
            val minute = picker.minute
            val minuteF = picker.minute
            val timeS = if (minute < 10) "0${minuteF}" else minuteF
            val selectedTime = "${hour}:${timeS}"
            Timber.d("ScheduleTimeStepView picker hour data  # $selectedDate :: $selectedTime")
            vm.form.arrivalDateTime.value = "$selectedDate ${selectedTime}"

        }

    }

    /**
     * First stage of the arrival entry: a date picker from today forward. On confirm, the
     * UTC-millisecond selection is formatted as YYYY_MM_DD and handed to showTimePicker. If the
     * host has no activity, nothing opens and no listener is added.
     */
    private fun showDatePicker() {

        val today = MaterialDatePicker.todayInUtcMilliseconds()

        val calendarConstraints = CalendarConstraints.Builder()
            .setStart(today)
            .setValidator(DateValidatorPointForward.from(today))
            .build()
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.MaterialCalendarTheme)
                .setSelection(today)
                .setTitleText(CoreApp.context.getString(R.string.select_arrival_date))
                .setCalendarConstraints(calendarConstraints)
                .build()
        host.activity()?.let {
            datePicker.show(it.supportFragmentManager, datePicker.toString())
            datePicker.addOnPositiveButtonClickListener { selectedDate ->
                Timber.d("ScheduleTimeStepView selectedDate $selectedDate")
                showTimePicker(AppDate.format(selectedDate, AppDate.Format.YYYY_MM_DD))
            }
        }
    }

    /**
     * Date picker for the pickup date. today is the lower bound for both the calendar start and
     * the forward validator, and selectedDate is only the initial highlight. Confirming writes the
     * date through vm.setDateSelected as YYYY_MM_DD, and textDate picks it up on the next
     * composition.
     */
    private fun showScheduleDatePicker(today: Long, selectedDate: Long) {

        val calendarConstraints = CalendarConstraints.Builder()
            .setStart(today)
            .setValidator(DateValidatorPointForward.from(today))
            .build()
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.MaterialCalendarTheme)
                .setSelection(selectedDate)
                .setTitleText(CoreApp.context.getString(R.string.select_arrival_date))
                .setCalendarConstraints(calendarConstraints)
                .build()
        host.activity()?.let {
            datePicker.show(it.supportFragmentManager, datePicker.toString())
            // Inside the listener, selectedDate is the picker's Long selection, which shadows the
            // parameter used as the initial highlight.
            datePicker.addOnPositiveButtonClickListener { selectedDate ->
                val selectedDateString = AppDate.format(selectedDate, AppDate.Format.YYYY_MM_DD)
                Timber.d("ScheduleTimeStepView selectedDate:: ${AppDate.format(selectedDate, AppDate.Format.YYYY_MM_DD)}")
                vm.setDateSelected(AppDate.format(selectedDate, AppDate.Format.YYYY_MM_DD))

            }
        }

    }

    /**
     * Pickup time picker displayed as a 12-hour clock. setHour takes dateTime.hour in the range 0
     * to 23, and the picker's hour reads back in the same range. The listener therefore builds a
     * 24-hour "HH:mm" string and lets vm.format24HourTo12Hour turn it into the display form stored
     * in vm.timeSelected.
     */
    private fun showScheduleTimePicker(dateTime: LocalDateTime) {
        val timePicker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(dateTime.hour)
            .setTheme(R.style.MaterialPickerTimeTheme)
            .setMinute(dateTime.minute)
            .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
            .setTitleText(CoreApp.context.getString(R.string.select_time))
            .build()
        host.activity()?.let {
            timePicker.show(it.supportFragmentManager, timePicker.toString())
        }
        timePicker.addOnPositiveButtonClickListener {
            Timber.d(
                "ScheduleTimeStepView ${timePicker.hour} :: " +
                        "${timePicker.minute} ::  ${timePicker.inputMode}"
            )

            // For example, hour 9 and minute 5 give "09:05", and hour 21 and minute 45 give
            // "21:45" before the 12-hour conversion.
            val hour = if (timePicker.hour < 10) "0${timePicker.hour}" else timePicker.hour
            val minute = timePicker.minute
            val minuteF = timePicker.minute
            val timeS = if (minute < 10) "0${minuteF}" else minuteF
            val selectTime = "${hour}:${timeS}"
            Timber.d("ScheduleTimeStepView selectTime $selectTime")
            val formattedTime = vm.format24HourTo12Hour(selectTime)
            vm.setTimeSelected(formattedTime)
            Timber.d("ScheduleTimeStepView formattedTime $formattedTime")
        }
        timePicker.addOnDismissListener { dialog ->
        }
    }

    /**
     * Day-and-time picker built from a list of days, followed by the timePicker field's own
     * content. In edit mode, the day whose date matches editDate is passed as the preselected
     * item. If nothing matches, or editDate is null, the preselection is null.
     */
    @Composable
    private fun DateTimeViewContent(editDate: DayItem? = null) {
        // One entry per day from vm.minDate across the settings' scheduleMaxDays. If the list is
        // empty, both the today label and the final selection are skipped.
        val list = vm.minDate.nextDays(vm.dm.pref.settings.scheduleMaxDays)

        if (list.isNotEmpty()) {
            list[0].name = stringResource(R.string.today)
        }

        val formatter = DateTimeFormatter.ofPattern("yyyy-mm-dd")

        when (ScheduleTypeSessionInfo.get().scheduleType) {
            "NewSchedule" -> {
                DateTimeView(
                    items = list,
                    onValueChanged = {
                        vm.setSelectedDay(it)
                    }
                ).Content()
            }
            "EditSchedule" -> {
                // apply changes the matching item inside list, so the same object passed as items
                // also carries editDate's time.
                val selectedDate = list.find {
                    it.date == editDate?.date
                }?.apply {
                    time = editDate?.time
                }
                DateTimeView(
                    editDayItem = selectedDate,
                    items = list,
                    onValueChanged = {
                        vm.setSelectedDay(it)
                    }
                ).Content()
            }
        }
        // Runs on every composition after the DateTimeView and sets the view model's selected day
        // to the first entry.
        if (list.isNotEmpty()) {
            vm.setSelectedDay(list[0])
        }
        Spacer(Modifier.height(20.dp))
        // Relies on the lateinit timePicker field having been assigned before this point.
        timePicker.Content()
        DividerView()
    }

    /**
     * Shows the airport suggestion text and the flight details entry.
     */

    @Composable
    private fun AirPortSuggestionView() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.airport_suggestion_text),
                modifier = Modifier.alpha(0.5f),
                fontSize = 14.sp,
                fontFamily = roboto

            )
            Text(
                text = stringResource(R.string.optional),
                modifier = Modifier
                    .alpha(0.5f)
                    .fillMaxWidth(),
                fontSize = 10.sp,
                fontFamily = roboto,
                textAlign = TextAlign.End
            )
            AddFlightDetailsView(vm)
        }
    }

    /**
     * Shows the currently selected date and time, aligned to the end.
     */
    @Composable
    private fun SelectedDateAndTimeView() {
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            Text(
                text = vm.formatCurrentSelectedDate(),
                style = TextStyle(color = AppColor.black, fontSize = 12.sp, fontFamily = roboto)
            )
        }
        Spacer(Modifier.height(8.dp))
    }

    /**This view is used for Show description text
     *
     */
    @Composable
    fun DescriptionView() {
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {

            Text(
                text = stringResource(R.string.schedule_your_trip),
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.TopStart),
                fontSize = 18.sp,
                fontWeight = FontWeight.Black,
                fontFamily = roboto,
                textAlign = TextAlign.Start
            )
            val scheduleType = ScheduleTypeSessionInfo.get().scheduleType
            // The cancel control appears only when editing an existing booking. A tap when the
            // session holds no booking does nothing.
            if (scheduleType == "EditSchedule") {
                Row(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable {
                            ScheduleTypeSessionInfo.get().bookingItem?.let {
                                cancelScheduleTrip(it)
                            }
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.cancel_b),
                        modifier = Modifier
                            .padding(top = 10.dp),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Black,
                        fontFamily = roboto,
                        textAlign = TextAlign.Start
                    )
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = stringResource(R.string.edit_book_time),
                        modifier = Modifier
                            .height(24.dp)
                            .padding(start = 4.dp, top = 10.dp),
                        tint = AppColor.black
                    )
                }
            }
        }
        Text(
            text = stringResource(R.string.schedule_pickup_time_desc),
            modifier = Modifier
                .padding(top = 5.dp)
                .fillMaxWidth(),
            color = AppColor.gray,
            fontSize = 13.sp,
            fontFamily = roboto,
            textAlign = TextAlign.Start
        )
    }

    /**
     * Header title
     */

    @Composable
    private fun HeaderTitle() {
        Spacer(Modifier.height(2.dp))
        Text(
            text = stringResource(R.string.pick_up_time),
            modifier = Modifier.padding(8.dp),
            color = AppColor.dark_indigo_1,
            fontSize = 21.sp,
            fontFamily = roboto,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(12.dp))
    }

    /**
     * Footer
     */
    @Composable
    fun Footer() {

        // Starts from set_timing so that schedule types other than the two named keep that label.
        // Edit mode uses the submit_rating string instead.
        var buttonText = stringResource(R.string.set_timing)
        when (ScheduleTypeSessionInfo.get().scheduleType) {
            "NewSchedule" -> {
                buttonText = stringResource(R.string.set_timing)
            }
            "EditSchedule" -> {
                buttonText = stringResource(R.string.submit_rating)
            }
        }
        // Next stores the view model's flight form in the booking session before validating, so
        // the form is set whether validation passes or not. Back returns the host to the previous
        // step.
        FooterWithBackButton(buttonText = buttonText,
            onNextButtonClick = {

                BookingSessionInfo.schedule.flightForm = vm.form
                validate()
            },
            onBackButtonClick = {
                host.vm.previous()
            })
    }

    /**
     * Validates the selected date and time, then saves a new schedule
     * or updates the edited one.
     */

    private fun validate() {
        // vm.isValidDate gates both branches. On failure nothing is saved or sent. Instead, a
        // coroutine on the main dispatcher sets the host's showError to can_not_request, then
        // vm.convertMinutesToHours(), then trip_reserved_time, joined in that order.
        if (vm.isValidDate) {
            val scheduleType = ScheduleTypeSessionInfo.get().scheduleType
            if (scheduleType == "NewSchedule") {
                saveData(vm.currentSelectedDate())
            } else if (scheduleType == "EditSchedule") {
                // Edit mode sends the pick as a YY_MM_DD_HH_MM string. Once the update calls back,
                // the scheduled booking is reloaded, and the dialog is shown only if a booking
                // comes back.
                val time =
                    AppDate.format(
                        vm.currentSelectedDate(),
                        AppDate.Format.YY_MM_DD_HH_MM
                    )
                vm.updateScheduleTrip(UpdateScheduleTime(scheduledAt = time)) {
                    locationStepViewModel.getScheduledBooking { booking ->
                        booking?.let { showUpcomingDialog(it) }
                    }
                }
            }
        } else {
            CoroutineScope(Dispatchers.Main).launch {
                host.vm.showError.value = (CoreApp.context.getString(R.string.can_not_request)+ "${vm.convertMinutesToHours()}" + CoreApp.context.getString(R.string.trip_reserved_time))
            }
        }
    }

    /**
     * Shows the upcoming trip dialog for the given booking.
     */
    fun showUpcomingDialog(bookingItem: BookingItem) {
        // Nothing is shown if the host has no activity. Submitting the dialog reloads the current
        // trip through the host's view model.
        host.activity()?.supportFragmentManager?.let {
            UpCommingTripDialog(bookingItem, onSubmit = {
                host.vm.loadCurrentTrip()
            }).show(it)
        }
    }

    /**
     * Saves the selected date, time and day to the booking session and moves to the next step.
     */
    private fun saveData(date: LocalDateTime) {
        // Both session fields are written before host.vm.next(), so they are already in place when
        // the flow moves on.
        BookingSessionInfo.schedule.dateTime = date
        Timber.d("saveData $date")
        BookingSessionInfo.schedule.selectedDay = vm.getSelectedDay()
        host.vm.next()
    }

    private fun cancelScheduleTrip(it: BookingItem) {
        // Returns without navigating if the host has no activity. Otherwise it adds the cancel
        // screen for this booking's id, and that screen reloads the current trip after a
        // cancellation.
        val activity: FragmentActivity = host.activity() ?: return
        val args = CancelBookingFragment.Args(it.id, onCancellation = {
            host.vm.loadCurrentTrip()
        })
        AppNavigator(activity).add(CancelBookingFragment(args))

    }
}
