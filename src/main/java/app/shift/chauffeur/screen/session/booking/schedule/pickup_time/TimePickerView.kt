/*
 * Builds a time picker from hour, minute and AM/PM controls, seeded from a starting date and time.
 * Each control's callback changes one TimeInfo held in Compose state, then onChangeListener sends
 * a fresh copy to onValueChange. Because setup runs at construction, the caller gets one callback
 * with the starting value before any user input.
 */
package app.shift.chauffeur.screen.session.booking.schedule.pickup_time

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import app.common.core.date.AppDate
import app.common.presentation.compose.locale.ComposeLayoutDirection

import org.threeten.bp.LocalDateTime

import timber.log.Timber

class TimePickerView(
    private val dateTime: LocalDateTime,
    val onValueChange: (TimeInfo) -> Unit
)
{

    /**
     * The state holder's value is never reassigned, only its fields changed, so these writes alone
     * don't notify Compose.
     */
    private val timeInfoState = mutableStateOf(TimeInfo().also { it.from(dateTime) })

    internal fun getTimeInfo(): TimeInfo {

        return timeInfoState.value

    }

    /**
     * The range runs from 1 to 12, matching the 12-hour hours kept in TimeInfo.
     */
    private val hoursPickerView: NumberPickerView = NumberPickerView(1,12)
    private val minutesPickerView: NumberPickerView = NumberPickerView(0,59, NumberType.Minute)

    init {

        setup()

    }

    // Seeds the pickers and the current time info from the initial date and time
    private fun setup(){

        // Takes the hour from AppDate's H format rather than dateTime.hour and parses it back;
        // toInt throws if the formatted text isn't numeric.
        val hoursValue = AppDate.format(dateTime,AppDate.Format.H).toInt()
        hoursPickerView.value = hoursValue
        Timber.d("hoursPickerView0 $hoursValue")
        Timber.d("hoursPickerView0 $dateTime")
        Timber.d("hoursPickerView0 ${dateTime.hour}")
        val minutesValue = AppDate.format(dateTime,AppDate.Format.M).toInt()
        minutesPickerView.value = minutesValue
        // If AppDate gives no marker, the value already set by from() stays.
        AppDate.timeType(dateTime)?.let { getTimeInfo().amPm = it }
        getTimeInfo().hours = hoursValue
        getTimeInfo().minutes = minutesValue
        onChangeListener()

    }

    @Composable
    fun Content(){

        ComposeLayoutDirection(layoutDirection = LayoutDirection.Ltr) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top){
                hoursPickerView.Content {
                    getTimeInfo().hours = it
                    Timber.d("hoursPickerView $it")
                    onChangeListener()
                }
                Spacer(modifier = Modifier.width(15.dp))
                minutesPickerView.Content{
                    getTimeInfo().minutes = it
                    Timber.d("minutesPickerView $it")
                    onChangeListener()
                }
                Spacer(modifier = Modifier.width(15.dp))
                // Reads amPm at each recomposition to seed the marker control.
                TimeConventionView(getTimeInfo().amPm).Content {
                    getTimeInfo().amPm = it
                    onChangeListener()
                }
            }
        }

    }

    internal fun onChangeListener(){
        // Sends a new TimeInfo so the receiver never holds the mutable state object; localTime is
        // recomputed here through the 24-hour conversion.
        onValueChange(
            TimeInfo(
                hours = getTimeInfo().hours,
                minutes = getTimeInfo().minutes,
                localTime = getTimeInfo().toLocalTime(),
                amPm = getTimeInfo().amPm
            )
        )
    }


}
