/*
 * Runs a one-second Android countdown over a Duration and reports through callbacks. Each tick of
 * the inner Timer rewrites the one shared Output with remaining and elapsed time and hands it to
 * onTick. At the end the Output is reset and sent through onTick once more, then onFinish runs.
 * create lets callers set the callbacks before start.
 */
package app.common.core.countdown

import android.os.CountDownTimer

import app.common.core.date.AppDate

import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue

import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime

@Suppress("MemberVisibilityCanBePrivate")
class AppCountDown(private val duration: Duration) {

    data class Output(
        var minuteSecondUpText: String = "",
        var minuteSecondDownText: String = "",
        var day: Int = 0,
        var hour: Int = 0,
        var minute: Int = 0,
        var second: Int = 0
    ) {

        fun reset(): Output {
            minuteSecondUpText = ""
            minuteSecondDownText = ""
            day = 0
            hour = 0
            minute = 0
            second = 0
            return this
        }

    }
    /**
     * One instance is reused and mutated on every tick, so a listener that keeps a reference sees
     * later values.
     */
    val output: Output = Output()

    var onFinish: (() -> Unit)? = null
    var onTick: ((Output) -> Unit)? = null
    var isActive: Boolean = false

    private val totalMillis: Long = duration.seconds * 1000
    private var timer: Timer? = null

    fun start() {
        setupTimer()
        isActive = true
    }

    private fun setupTimer() {
        // A negative duration counts down by its magnitude.
        timer = Timer(duration.toMillis().absoluteValue, TimeUnit.SECONDS.toMillis(1))
        timer?.start()
    }

    fun cancel() {
        timer?.cancel()
        isActive = false
    }

    inner class Timer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        val d = Date()

        override fun onTick(millisUntilFinished: Long) {
            val elapsedTime: LocalDateTime = AppDate.ofInstant(Instant.ofEpochMilli(millisUntilFinished))
            // Elapsed time is the full length minus what remains, e.g. 60000 ms with 45000 left
            // gives 15000 ms for the counting-up text.
            val elapsedTime2: LocalDateTime = AppDate.ofInstant(Instant.ofEpochMilli(duration.toMillis().absoluteValue - millisUntilFinished))
            output.minuteSecondUpText = AppDate.format(elapsedTime2, AppDate.Format.MM_SS)
            output.minuteSecondDownText = AppDate.format(elapsedTime, AppDate.Format.MM_SS)
            // Remaining millis are read as an instant from the epoch, so one is taken off the day
            // of year to count whole days.
            output.day = elapsedTime.dayOfYear - 1
            output.hour = elapsedTime.hour
            output.minute = elapsedTime.minute
            output.second = elapsedTime.second
            onTick?.invoke(output)
        }

        override fun onFinish() {
            // Inside the inner class this calls CountDownTimer.cancel, not the outer cancel, so
            // isActive is cleared separately below.
            cancel()
            onTick?.invoke(output.reset())
            onFinish?.invoke()
            isActive = false
        }

    }

    companion object {
        fun create(amount: Duration, block: AppCountDown.() -> Unit): AppCountDown {
            val countDown = AppCountDown(amount)
            block(countDown)
            return countDown
        }
    }

}
