/*
 * Reports booking extension and booking edit events to analytics, using logAnalyticsFailure for
 * failures with a reason. The searchBranches function sends no analytics event; it only writes a
 * Timber log line.
 */
package app.shift.car_sharing.shared.analytics.logger

import app.common.core.analytics.base.AnalyticsEventBase
import app.common.core.analytics.logger.logAnalyticsEvent
import app.common.core.analytics.logger.logAnalyticsFailure
import app.shift.car_sharing.screens.search_car.home.model.Booking
import timber.log.Timber

/** Booking events of car sharing. */
object BookingAnalyticsLogger {

    fun searchBranches(city: String, region: String) {
        // Only a Timber info line with the city and region; no analytics event is sent.
        Timber.i("search_branches city=%s region=%s", city, region)
    }

    /**
     * The reason is handed to logAnalyticsFailure with the extension failure event.
     */
    fun extendBookingFailure(reason: String) =
        logAnalyticsFailure(AnalyticsEventBase.Common.extendBookingFailure, reason)

    fun extendBookCheckAvailFailure(reason: String) =
        logAnalyticsFailure(AnalyticsEventBase.Common.extendBookCheckAvailFailure, reason)

    fun extendBookCheckAvailSuccess() = logAnalyticsEvent(AnalyticsEventBase.Common.extendBookCheckAvailSuccess) {}

    /**
     * The booking reference is the only parameter, the same as for confirmBookingExtension.
     */
    fun cancelBookingExtension(bookingRef: String) = logAnalyticsEvent(AnalyticsEventBase.Common.cancelBookingExtension) {
        param(AnalyticsEventBase.Param.bookingReference, bookingRef)
    }

    fun confirmBookingExtension(bookingRef: String) = logAnalyticsEvent(AnalyticsEventBase.Common.confirmBookingExtension) {
        param(AnalyticsEventBase.Param.bookingReference, bookingRef)
    }

    fun editBookingSuccess(event: AnalyticsEventBase.Common, oldBooking: Booking, newBooking: Booking) = logAnalyticsEvent(event) {
        // The new reference wins, with the old one as fallback. For example, new null and old "B1"
        // logs "B1", and both null logs "".
        param(AnalyticsEventBase.Param.bookingReference, newBooking.booking_ref ?: oldBooking.booking_ref ?: "")
    }
}
