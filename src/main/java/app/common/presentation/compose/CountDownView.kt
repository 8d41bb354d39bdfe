/*
 * Counts a fixed duration down in whole seconds with an Android CountDownTimer. The remaining
 * seconds and the running flag live in Compose state, so Content recomposes on each tick. start
 * always restarts from the full duration, and cancel stops the count without resetting what is
 * shown.
 */
package app.common.presentation.compose

import android.os.CountDownTimer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import org.threeten.bp.Duration

/**
 * Counts the duration down by seconds; isActive holds while it runs, and Content shows what is left
 * as mm:ss.
 */
class CountDownView(private val duration: Duration) {
    val isActive = mutableStateOf(false)
    /**
     * Starts at the full duration, so a two-minute view shows 02:00 before start.
     */
    private val remaining = mutableStateOf(duration.seconds)
    private var timer: CountDownTimer? = null

    fun start() {
        // Stops any earlier timer so two timers never write the same state.
        cancel()
        remaining.value = duration.seconds
        isActive.value = true
        timer = object : CountDownTimer(duration.toMillis(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up: 59,001 ms left shows 60 s (01:00), so 00:00 appears only at onFinish.
                remaining.value = (millisUntilFinished + 999) / 1000
            }

            override fun onFinish() {
                remaining.value = 0
                isActive.value = false
            }
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        isActive.value = false
    }

    @Composable
    fun Content() {
        // 125 s gives "02:05"; minutes are not capped at 59.
        Text(
            text = "%02d:%02d".format(remaining.value / 60, remaining.value % 60),
            color = AppColor.dark_indigo,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = roboto
        )
    }
}
