/*
 * While the current trip is pending, one main-thread coroutine resends its booking after each
 * interval, times times, and after one more interval calls ResendBookingService.finish if the trip
 * is still pending. With the defaults, that means resends at 30, 60 and 90 seconds and the check
 * at 120. start does nothing while a run is active or nothing is pending, and cancel clears job so
 * the next start begins afresh.
 */
package app.shift.chauffeur.shared.background_task.resend_booking

import app.chauffeur.swagger.model.Trip
import app.common.data.DataManager
import app.shift.chauffeur.shared.session.trip.TripSessionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * While the current trip waits for a driver, sends its booking out again every interval, times
 * times; when no driver took it by then, the resend service finishes.
 */
object ResendBookingBackgroundTask {
    var interval: Duration = 30.seconds
    var times = 3
    private var job: Job? = null

    private fun pendingBookingId() =
        TripSessionInfo.currentTrip()?.takeIf { it.status == Trip.StatusEnum.PENDING }?.booking?.id

    fun start() {
        if (job?.isActive == true || pendingBookingId() == null) return
        val dm = KoinJavaComponent.get<DataManager>(DataManager::class.java)
        job = CoroutineScope(Dispatchers.Main).launch {
            repeat(times) {
                delay(interval)
                // Stops quietly once the trip is no longer pending, so finish is never called for
                // an accepted booking.
                val id = pendingBookingId() ?: return@launch
                // A failed resend is only logged and does not end the run.
                runCatching { dm.bookingRepo.resendBooking(id) }.onFailure { Timber.e(it) }
            }
            delay(interval)
            if (pendingBookingId() != null) ResendBookingService.finish()
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
    }
}
