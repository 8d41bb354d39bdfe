package app.shift.chauffeur.shared.background_task.resend_booking

/**
 * Tells the pending step when sending the booking out again ran out of tries, and starts a new
 * round of sending when the step asks for it again.
 */
object ResendBookingService {
    private var onFinish: () -> Unit = {}

    fun setOnFinish(onFinish: () -> Unit) {
        this.onFinish = onFinish
        ResendBookingBackgroundTask.start()
    }

    internal fun finish() = onFinish()
}
