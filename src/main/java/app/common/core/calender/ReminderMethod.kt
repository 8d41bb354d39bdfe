package app.common.core.calender

/** How a calendar reminder reaches the user. */
enum class ReminderMethod {
    Alert,
}
