package app.shift.car_sharing.shared.analytics.logger

import timber.log.Timber

/** Booking events of car sharing. */
object BookingAnalyticsLogger {

    fun searchBranches(city: String, region: String) {
        Timber.i("search_branches city=%s region=%s", city, region)
    }
}
