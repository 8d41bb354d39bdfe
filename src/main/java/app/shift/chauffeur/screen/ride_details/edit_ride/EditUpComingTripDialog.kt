/*
 * Shows a bottom sheet where the user picks a new pickup date and time for an upcoming trip and
 * then submits it. The date and time rows first show the trip's scheduled date string. Once the
 * user opens either picker, they show the values that the pickers stored in ScheduleTimeViewModel.
 * For special places an airport flight section is added, and its own date and time pickers write
 * an arrival date-time into the view model's form. The footer button runs validate, which either
 * shows an error and dismisses, or sends the update. After a successful update it reloads the
 * scheduled booking through LocationStepViewModel, calls onSubmit and dismisses.
 */
package app.shift.chauffeur.screen.ride_details.edit_ride

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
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
import app.common.data.locale.LanguageItem
import app.common.presentation.compose.BarView
import app.common.presentation.compose.dialog.sheet.AppComposeBottomSheetDialog
import app.common.presentation.compose.locale.ComposeLayoutDirection
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.map.vm.LocationStepViewModel
import app.shift.chauffeur.screen.session.booking.schedule.airport.view.AddFlightDetailsView
import app.shift.chauffeur.screen.session.booking.schedule.airport.view.FlightDetailsFormView
import app.shift.chauffeur.screen.session.booking.schedule.pickup_time.ScheduleTimeViewModel
import app.shift.chauffeur.screen.session.booking.shared.DividerView

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat

import org.koin.java.KoinJavaComponent
import org.threeten.bp.LocalDateTime

import timber.log.Timber

/**
 * scheduleDate is the trip's current schedule as a string, parsed with the YY_MM_DD_HH_MM_SS
 * family of formats. When it is null, neither row is prefilled and tapping a row opens no picker.
 * onSubmit runs only after both the schedule update and the booking reload have called back.
 */
class EditUpComingTripDialog(private val scheduleDate: String?, val onSubmit: () -> Unit) :
    AppComposeBottomSheetDialog() {

    /**
     * Every date, time, validity and flight value the dialog shows or changes is read from or
     * written to this instance, so the rows and pickers talk to each other only through it.
     */
    private val vm: ScheduleTimeViewModel = KoinJavaComponent.get(ScheduleTimeViewModel::class.java)
    /**
     * Used only once the schedule update succeeds, to refetch the scheduled booking before
     * onSubmit is called.
     */
    private val locationStepViewModel: LocationStepViewModel =
        KoinJavaComponent.get(LocationStepViewModel::class.java)

    @Composable
    override fun Content() {
        // This is called on every composition, so the sheet stays dismissable by back press or an
        // outside tap.
        setCancelable(true)

        // The surface is 60% opaque black, which dims whatever is behind the rounded card.
        Surface(
            color = Color.Black.copy(0.6f)
        ) {
            Card(
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                elevation = 20.dp
            ) {
                CardContent()
            }
        }
    }

    @Composable
    private fun CardContent() {
        Column(
            modifier = Modifier
                .wrapContentSize()
                .background(Color.Transparent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // BarView and HeaderTitle are drawn in the same Box, both aligned to the top centre,
            // so they overlap instead of stacking.
            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopCenter
            ) {
                BarView()
                HeaderTitle()
            }
            DescriptionView()
            Spacer(modifier = Modifier.height(16.dp))
            TextDate(
                Modifier
                    .align(Alignment.CenterHorizontally)
            )
            DividerView()
            Spacer(modifier = Modifier.height(16.dp))
            TextTime(Modifier.align(Alignment.CenterHorizontally))
            Spacer(modifier = Modifier.height(16.dp))
            DividerView()
            // The cast throws unless the host context is a FragmentActivity. The pickers need its
            // supportFragmentManager to show.
            val activity = (LocalContext.current as FragmentActivity)
            if (vm.checkForSpecialPlace()) {
                Timber.d("checkForSpecialPlace ${vm.checkForSpecialPlace()}")
                // When showFlightDetailsFields is true, the full flight form is shown. Otherwise
                // the suggestion prompt with AddFlightDetailsView is shown.
                if (vm.showFlightDetailsFields) {
                    // The form's callback opens showDatePicker, which chains into showTimePicker.
                    // The combined result ends up in vm.form.arrivalDateTime.
                    FlightDetailsFormView(vm) {
                        showDatePicker(activity)
                    }
                } else if (!vm.showFlightDetailsFields) {
                    AirPortSuggestionView()
                }
                DividerView()
            }
            Footer()
        }
    }


    /**
     * Renders the pickup date row. As long as vm.isTimeFirstClick is false, every composition
     * overwrites vm.dateSelected with the scheduled date reformatted to YYYY_MM_DD, so the row
     * always starts at the trip's date. After a picker has been opened, the value written by
     * showScheduleDatePicker is kept instead. A non-empty dateSelected is parsed back and
     * displayed in EE_DD_MM form. An empty one leaves the text at its remembered initial value.
     * Tapping opens a date picker that starts at the scheduled date and allows nothing before
     * today.
     */
    @Composable
    fun TextDate(modifier: Modifier) {

        val activity = (LocalContext.current as FragmentActivity)

        var textDateValue by remember { mutableStateOf(vm.dateSelected) }
        var textDateFirstClick by remember { mutableStateOf(false) }
        // Copies the view model flag on each composition. The flag is shared with TextTime, so
        // opening either picker stops both rows from resetting to the scheduled values.
        textDateFirstClick = vm.isTimeFirstClick

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Until the user opens a picker, show the trip's scheduled date
            if (!textDateFirstClick)
                scheduleDate?.let {
                    AppDate.format(
                        it,
                        AppDate.Format.YY_MM_DD_HH_MM_SS,
                        AppDate.Format.YYYY_MM_DD
                    )
                }?.let { vm.dateSelected = it }

            if (vm.dateSelected.isNotEmpty()) {
                AppDate.localDate(vm.dateSelected, AppDate.Format.YYYY_MM_DD).also {
                    textDateValue = AppDate.format(it, AppDate.Format.EE_DD_MM)
                }
            }

            Text(
                text = textDateValue,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable {
                        // With a null scheduleDate, the click does nothing.
                        scheduleDate?.apply {

                            // The flag is set before the picker shows, so even cancelling the
                            // picker keeps the rows from going back to the scheduled values.
                            vm.isTimeFirstClick = true
                            // The initial selection is the scheduled date string converted to
                            // milliseconds using the YY_MM_DD_HH_MM_SS_ format. Today in UTC
                            // milliseconds serves as both the calendar start and the lower bound
                            // of the validator.
                            showScheduleDatePicker(
                                MaterialDatePicker.todayInUtcMilliseconds(),
                                vm.convertDateToMilliseconds(
                                    this,
                                    AppDate.Format.YY_MM_DD_HH_MM_SS_.value
                                ),
                                activity
                            )
                        }
                    },
                maxLines = 1,
                style = TextStyle(color = AppColor.black, fontSize = 16.sp)
            )
        }
    }

    /**
     * Renders the pickup time row the same way as TextDate. Until a picker is opened,
     * vm.timeSelected is reset on each composition to the scheduled time in HH_A format. Any
     * non-empty timeSelected is then shown exactly as stored, without reparsing. Tapping opens a
     * 12-hour picker.
     */
    @Composable
    fun TextTime(modifier: Modifier) {

        val activity = (LocalContext.current as FragmentActivity)

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // These states are remembered inside the Column's content, unlike TextDate, which
            // remembers them before its Column.
            var textTimeValue by remember { mutableStateOf(vm.timeSelected) }
            var textTimeFirstClick by remember { mutableStateOf(false) }
            textTimeFirstClick = vm.isTimeFirstClick

            // Until the user opens a picker, show the trip's scheduled time
            if (!textTimeFirstClick)
                scheduleDate?.let {
                    AppDate.format(
                        it,
                        AppDate.Format.YY_MM_DD_HH_MM_SS,
                        AppDate.Format.HH_A
                    )
                }?.let { vm.timeSelected = it }

            // An empty timeSelected keeps the previously remembered text.
            if (vm.timeSelected.isNotEmpty())
                textTimeValue = vm.timeSelected

            Text(
                text = textTimeValue,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .clickable {

                        vm.isTimeFirstClick = true
                        val dateTime =
                            scheduleDate?.let {
                                AppDate.localDatetime(it, AppDate.Format.YY_MM_DD_HH_MM_SS_)
                            }

                        dateTime?.let {
                            // The picker is seeded from the scheduled hour and minute, not from a
                            // time the user picked earlier. A scheduleDate that is null or fails
                            // to parse gives no picker.
                            showScheduleTimePicker(it, activity)
                        }
                    },
                maxLines = 1,
                style = TextStyle(color = AppColor.black, fontSize = 16.sp)
            )
        }
    }

    /**
     * Second step of the flight arrival flow. It opens a 24-hour clock picker seeded from
     * vm.selectedTime. On confirm it zero-pads the hour and minute and stores "<selectedDate>
     * HH:mm" in vm.form.arrivalDateTime. For example, picking 7:05 with selectedDate D stores "D
     * 07:05".
     */
    private fun showTimePicker(selectedDate: String, fragmentActivity: FragmentActivity) {

        MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(vm.selectedTime.hours)
            .setMinute(vm.selectedTime.minutes)
            .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
            .setTitleText(CoreApp.context.getString(R.string.select_time))
            .build().apply {
                show(fragmentActivity.supportFragmentManager, this.toString())

                addOnPositiveButtonClickListener {

                    // Values below 10 become strings such as "07", while others stay Int. The
                    // string template renders both the same way, so the result is always two
                    // digits for 0 to 23.
                    val hour = if (this.hour < 10) "0" + this.hour else this.hour
                    val minute = if (this.minute < 10) "0" + this.minute else this.minute
                    val timePick = "$hour:$minute"
                    Timber.d("ScheduleTimeStepView picker hour data  # $selectedDate :: $timePick")

                    vm.form.arrivalDateTime.value = "$selectedDate $timePick"
                }
            }
    }


    /**
     * First step of the flight arrival flow. It opens a date picker preselected to today and
     * limited to today or later, both measured in UTC milliseconds. On confirm it formats the
     * chosen day as YYYY_MM_DD and passes it to showTimePicker. If the activity is null, nothing
     * is shown and no listener is attached.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun showDatePicker(fragmentActivity: FragmentActivity?) {
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        val calendarConstraints =
            CalendarConstraints.Builder().setStart(today)
                .setValidator(DateValidatorPointForward.from(today)).build()
        MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.MaterialCalendarTheme)
            .setSelection(today)
            .setTitleText(CoreApp.context.getString(R.string.select_arrival_date))
            .setCalendarConstraints(calendarConstraints)
            .build()
            .apply {
                fragmentActivity?.let { activity ->
                    show(activity.supportFragmentManager, this.toString())
                    addOnPositiveButtonClickListener {
                        Timber.d("ScheduleTimeStepView selectedDate $it")
                        showTimePicker(
                            AppDate.format(
                                it,
                                AppDate.Format.YYYY_MM_DD
                            ), activity
                        )
                    }
                }
            }
    }


    /**
     * Date picker for the pickup date row. selectedDate is the initial selection, and today bounds
     * both the calendar start and the validator. On confirm the day is stored in vm.dateSelected
     * as YYYY_MM_DD, which TextDate displays when it next composes. With a null context, no picker
     * is shown.
     */
    @SuppressLint("UnsafeOptInUsageError")
    private fun showScheduleDatePicker(
        today: Long,
        selectedDate: Long,
        context: FragmentActivity?
    ) {
        val calendarConstraints =
            CalendarConstraints.Builder().setStart(today)
                .setValidator(DateValidatorPointForward.from(today)).build()
        MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.MaterialCalendarTheme)
            .setSelection(selectedDate)
            .setTitleText(CoreApp.context.getString(R.string.select_arrival_date))
            .setCalendarConstraints(calendarConstraints)
            .build()
            .apply {
                context?.let { activity ->
                    show(activity.supportFragmentManager, this.toString())
                    addOnPositiveButtonClickListener {
                        AppDate.format(it, AppDate.Format.YYYY_MM_DD)
                        Timber.d(
                            "ScheduleTimeStepView selectedDate:: " + AppDate.format(
                                it,
                                AppDate.Format.YYYY_MM_DD
                            )
                        )

                        vm.dateSelected = AppDate.format(it, AppDate.Format.YYYY_MM_DD)

                    }
                }
            }
    }

    /**
     * Time picker for the pickup time row, shown in 12-hour mode and seeded from the scheduled
     * time. MaterialTimePicker reports hour as 0 to 23 even in 12-hour mode, so the padded value
     * is a 24-hour "HH:mm". For example, 2:05 PM gives "14:05", which format24HourTo12Hour
     * converts before it is stored in vm.timeSelected. Unlike the date picker, the listener is
     * attached even when context is null and the picker is never shown.
     */
    private fun showScheduleTimePicker(dateTime: LocalDateTime, context: FragmentActivity?) {

        MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_12H)
            .setHour(dateTime.hour)
            .setTheme(R.style.MaterialPickerTimeTheme)
            .setMinute(dateTime.minute)
            .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
            .setTitleText(CoreApp.context.getString(R.string.select_time))
            .build().apply {
                context?.let {
                    show(it.supportFragmentManager, this.toString())
                }

                addOnPositiveButtonClickListener {

                    Timber.d("ScheduleTimeStepView ${this.hour} :: ${this.minute} ::  ${this.inputMode}")
                    val hour = if (this.hour < 10) "0" + this.hour else this.hour
                    val minute = if (this.minute < 10) "0" + this.minute else this.minute
                    val selectTime = "$hour:$minute"
                    Timber.d("ScheduleTimeStepView selectTime $selectTime")
                    val formattedTime = vm.format24HourTo12Hour(selectTime)
                    vm.timeSelected = formattedTime
                    Timber.d("ScheduleTimeStepView formattedTime $formattedTime")

                }
            }
    }


    /**
     * Shown for special places when the flight form is hidden. It displays a dimmed prompt and a
     * right-aligned "optional" label, then AddFlightDetailsView, which works on the same view
     * model.
     */
    @Composable
    private fun AirPortSuggestionView() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = stringResource(id = R.string.airport_suggestion_text),
                modifier = Modifier.alpha(0.5f),
                fontSize = 14.sp,
                fontFamily = roboto,
            )

            Text(
                text = stringResource(id = R.string.optional),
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
     * Emits the bold title inside a padded Box, then the gray description Text directly into the
     * caller's Column, so the two sit one under the other.
     */
    @Composable
    fun DescriptionView() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp)
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = stringResource(id = R.string.schedule_your_trip),
                modifier = Modifier
                    .padding(top = 10.dp)
                    .align(Alignment.TopStart),
                fontSize = 18.sp,
                fontWeight = FontWeight.Black,
                fontFamily = roboto,
                textAlign = TextAlign.Start
            )
        }
        Text(
            text = stringResource(id = R.string.schedule_pickup_time_desc),
            modifier = Modifier
                .padding(start = 16.dp, top = 5.dp, end = 16.dp)
                .fillMaxWidth(),
            color = AppColor.gray,
            fontSize = 13.sp,
            fontFamily = roboto,
            textAlign = TextAlign.Start
        )
    }

    /**
     * The centred pick-up time heading. It is emitted into CardContent's header Box together with
     * BarView.
     */
    @Composable
    private fun HeaderTitle() {
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = stringResource(id = R.string.pick_up_time),
            modifier = Modifier.padding(8.dp),
            color = AppColor.dark_indigo_1,
            fontSize = 21.sp,
            fontFamily = roboto,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))
    }

    /**
     * A row with a language-dependent back icon that dismisses without submitting, and a
     * full-width button that triggers validate. ComposeLayoutDirection wraps the row so that its
     * direction follows the app's layout direction handling.
     */
    @Composable
    fun Footer() {
        val stringText = stringResource(id = R.string.set_timing)
        var flag by remember { mutableStateOf(false) }

        // The when expression covers AR and EN. Arabic uses the right-pointing back drawable.
        val backIcon = when (LanguageItem.current) {
            LanguageItem.AR -> {
                app.common.presentation.R.drawable.back_right
            }
            LanguageItem.EN -> {
                app.common.presentation.R.drawable.back_btn
            }
        }

        ComposeLayoutDirection {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                shape = RoundedCornerShape(10.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Transparent),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = backIcon),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(8.dp)
                            .clickable { dismiss() }
                    )
                    Button(
                        onClick = {
                            // Submits the new timing only once
                            if (!flag) {
                                // The flag is remembered and never cleared, so repeated taps while
                                // the update is in flight cannot send it twice.
                                flag = true
                                validate()
                            }
                        },
                        modifier = Modifier
                            .weight(1f)
                            .height(48.dp)
                    ) {
                        Text(text = stringText)
                    }
                }
            }
        }
    }


    /**
     * If vm.isValidDate is false, a flash bar message is built from the can_not_request text,
     * vm.convertMinutesToHours() and the trip_reserved_time text, and the sheet is dismissed
     * without calling onSubmit. Otherwise vm.currentSelectedDate() is formatted as YY_MM_DD_HH_MM
     * and sent as an UpdateScheduleTime. The booking reload, onSubmit and dismiss run only inside
     * the nested callbacks, so the sheet stays open until both have called back.
     */
    private fun validate() {
        if (!vm.isValidDate) {


            showErrorInFlashBar(
                message =
                CoreApp.context.getString(R.string.can_not_request) + vm.convertMinutesToHours() + CoreApp.context.getString(
                    R.string.trip_reserved_time
                )
            )
            dismiss()
        } else {
            val formattedDate =
                AppDate.format(vm.currentSelectedDate(), AppDate.Format.YY_MM_DD_HH_MM)
            vm.updateScheduleTrip(UpdateScheduleTime(formattedDate)) {
                locationStepViewModel.getScheduledBooking {
                    onSubmit()
                    dismiss()
                }
            }
        }
    }

}
