package app.shift.car_sharing.shared.stc

/** What an STC Pay payment pays for. */
enum class ReBookingFlow { NewBooking, Extend }
