/*
 * Shows a driver's waiting timer inside a rounded trip-details box. Content shows the count-up
 * branch, which parses the trip's arrivedAt string and passes its epoch seconds to CountUpView.
 * The count-down branch measures time since createAt against TripConfig's wait time and falls back
 * to count-up once that wait is exceeded or the countdown's callback fires. Two Compose state
 * flags, set from timer callbacks, recompose the view to switch or hide the timers.
 */
package app.shift.chauffeur.screen.session.trip.arrived

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import app.common.core.date.AppDate
import app.common.presentation.compose.CountDownView
import app.common.presentation.compose.CountUpView
import app.shift.chauffeur.screen.session.trip.shared.RoundedCornerTripDetailsBox
import app.shift.chauffeur.screen.session.trip.shared.TripConfig
import app.shift.chauffeur.shared.session.trip.TripSessionInfo

import org.threeten.bp.Duration

class DriverArrivedCounterView {
    @Composable
    fun Content() {
        SetupCountUpView()
    }

    /**
     * Set by countDownView's finish callback; as Compose state, the change recomposes
     * SetupCountDownView so that it shows count-up.
     */
    private var isCountDownFinished: Boolean by mutableStateOf(false)

    /**
     * Set by CountUpView's callback; once true, SetupCountUpView draws nothing.
     */
    private var isCountUpFinished: Boolean by mutableStateOf(false)

    private val countDownView = CountDownView(
        Duration.ofMinutes(5)
    ) {
        isCountDownFinished = true
    }

    @Composable
    private fun SetupCountDownView() {
        // Without createAt nothing is drawn.
        val createAt = TripSessionInfo.trip.createAt ?: return
        val startedAt = AppDate.localDatetime(createAt, AppDate.Format.YY_MM_DD_HH_MM_SS)
        val secondsFromNow = AppDate.secondsFromNow(startedAt).toLong()

        // If the wait were five minutes, 400 elapsed seconds reaches 300 and shows count-up, while
        // 120 seconds leaves a waitTime of 180 seconds.
        if (secondsFromNow >= TripConfig.driverArrivedWaitingTimeInMin.seconds) {
            // Wait time is exceeded, start count up instead
            SetupCountUpView()
            return
        }

        val waitTime = TripConfig.driverArrivedWaitingTimeInMin
            .minus(Duration.ofSeconds(secondsFromNow))

        if (isCountDownFinished) {
            // Start count up as count down has finished
            SetupCountUpView()
            return
        }

        RoundedCountDownView(waitTime)
    }

    @Composable
    private fun SetupCountUpView() {
        // Without arrivedAt nothing is drawn.
        val arrivedAtText = TripSessionInfo.trip.arrivedAt ?: return
        val arrivedAt = AppDate.localDatetime(
            arrivedAtText,
            AppDate.Format.YY_MM_DD_HH_MM_SS
        )
        AppDate.secondsFromNow(arrivedAt)
        // If this parse returns null, the !! on the next line throws.
        val arrivedAt2 = AppDate.date(arrivedAtText, AppDate.Format.YY_MM_DD_HH_MM_SS)
        // Arrival time in epoch seconds, used as the count-up start point
        val startFrom = Duration.ofSeconds(arrivedAt2?.time!! / 1000)

        if (isCountUpFinished) {
            return
        }

        RoundedCountUpView(startFrom)
    }

    @Composable
    private fun RoundedCountUpView(startFrom: Duration) {
        RoundedCornerTripDetailsBox(true) {
            CountUpView(startFrom) {
                isCountUpFinished = true
            }.StartWithContent()
        }
    }

    @Composable
    private fun RoundedCountDownView(duration: Duration) {
        RoundedCornerTripDetailsBox(true) {
            // The one CountDownView created at construction gets the recomputed remaining duration
            // on each recomposition.
            countDownView.Content().start(duration)
        }
    }
}
