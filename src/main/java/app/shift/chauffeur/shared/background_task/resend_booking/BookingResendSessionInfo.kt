package app.shift.chauffeur.shared.background_task.resend_booking

/**
 * Whether the booking being sent out again was just confirmed (false when a scheduled ride is
 * hailed from the rides screens).
 */
object BookingResendSessionInfo {
    var afterConfirm = false
}
