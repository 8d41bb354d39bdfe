package app.shift.chauffeur.screen.session.booking.schedule.pickup_time

/**
 * What a number picker counts: hours, or minutes (shown with two digits).
 */
enum class NumberType { Hour, Minute }
