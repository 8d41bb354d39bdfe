/*
 * Builds analytics parameters comparing a booking with its previous version. Dates, times and day
 * counts for each booking come from BookingDatesHelper, and the net duration is what
 * AmountDescription.of derives from the two day counts. Callers apply the returned lambda to an
 * AnalyticsParamBuilder.
 */
package app.shift.car_sharing.shared.booking

import app.common.core.analytics.AnalyticsParamBuilder
import app.common.core.analytics.base.AnalyticsEventBase.Param
import app.shift.car_sharing.screens.search_car.home.model.Booking
import app.shift.car_sharing.shared.model.AmountDescription

class BookingAnalyticsHelper(
    private val booking: Booking,
    private val oldBooking: Booking
) {
    /**
     * Values are captured when params() runs, except booking_ref, which is read only when the
     * returned lambda is applied; a null reference is sent as an empty string.
     */
    fun params(): (AnalyticsParamBuilder.() -> Unit) {
        val oldBookingDates = BookingDatesHelper(oldBooking).formattedDates()
        val newBookingDates = BookingDatesHelper(booking).formattedDates()
        val oldBookingTimes = BookingDatesHelper(oldBooking).formattedTimes()
        val newBookingTimes = BookingDatesHelper(booking).formattedTimes()

        val oldBookingDuration = BookingDatesHelper(oldBooking).durationInDays()
        val newBookingDuration = BookingDatesHelper(booking).durationInDays()
        val netBookingDuration =
            AmountDescription.of(oldBookingDuration, newBookingDuration).value
        return {
            param(Param.bookingReference, booking.booking_ref ?: "")
            param(Param.oldDates, oldBookingDates)
            param(Param.newDates, newBookingDates)
            param(Param.oldTimes, oldBookingTimes)
            param(Param.newTimes, newBookingTimes)
            param(Param.oldBookingDuration, oldBookingDuration)
            param(Param.newBookingDuration, newBookingDuration)
            param(Param.netBookingDuration, netBookingDuration)
        }
    }
}
