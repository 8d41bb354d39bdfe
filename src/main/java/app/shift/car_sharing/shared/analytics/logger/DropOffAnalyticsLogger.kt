/*
 * Reports drop-off milestones. A photo upload failure goes through logAnalyticsFailure to a common
 * event together with its reason. The start and the completion of the process are each sent to
 * Firebase and Adjust in one logAnalyticsEvent call. Both milestone events attach the same five
 * booking details, and any missing value becomes an empty string, so a booking without a car still
 * logs, with blank car fields.
 */
package app.shift.car_sharing.shared.analytics.logger

import app.common.core.analytics.AnalyticLoggerType
import app.common.core.analytics.AnalyticsEventItem
import app.common.core.analytics.base.AnalyticsEventBase
import app.common.core.analytics.logger.logAnalyticsEvent
import app.common.core.analytics.logger.logAnalyticsFailure
import app.shift.car_sharing.screens.search_car.home.model.Booking
import app.shift.car_sharing.shared.analytics.adjust.AdjustEvent

object DropOffAnalyticsLogger {

    fun dropOffCarPhotosUploadedFailure(
        reason : String
    ){
        logAnalyticsFailure(
            event = AnalyticsEventBase.Common.dropOffCarPhotosUploadedFailure,
            failureReason = reason
        )
    }

    fun processStarted(
        booking: Booking
    ) {
        logAnalyticsEvent(
            event = *arrayOf(
                AnalyticsEventItem(AnalyticsEventBase.Common.dropOffProcessStarted, AnalyticLoggerType.Firebase),
                AnalyticsEventItem(AdjustEvent.DropOffProcessStarted, AnalyticLoggerType.Adjust)
            )
        ) {
            param(AnalyticsEventBase.Param.carBrand, booking.car?.brandDesc ?: "")
            param(AnalyticsEventBase.Param.carModel, booking.car?.typeDesc ?: "")
            param(AnalyticsEventBase.Param.carType, booking.car?.categoryDesc ?: "")
            // Here the drop-off location is taken from the car's description.
            param(AnalyticsEventBase.Param.dropOffLocation, booking.car?.dropOffLocationDesc ?: "")
            param(AnalyticsEventBase.Param.bookingReference, booking.booking_ref ?: "")
        }
    }

    fun processCompleted(
        booking: Booking
    ) {
        logAnalyticsEvent(
            event = *arrayOf(
                AnalyticsEventItem(AnalyticsEventBase.Common.dropOffProcessCompleted, AnalyticLoggerType.Firebase),
                AnalyticsEventItem(AdjustEvent.DropOffProcessCompleted, AnalyticLoggerType.Adjust)
            )
        ) {
            param(AnalyticsEventBase.Param.carBrand, booking.car?.brandDesc ?: "")
            param(AnalyticsEventBase.Param.carModel, booking.car?.typeDesc ?: "")
            param(AnalyticsEventBase.Param.carType, booking.car?.categoryDesc ?: "")
            // Unlike the start event, the location here is read from the booking's own
            // dropoff_location_desc and not from the car, so the two events can report different
            // values.
            param(AnalyticsEventBase.Param.dropOffLocation, booking.dropoff_location_desc ?: "")
            param(AnalyticsEventBase.Param.bookingReference, booking.booking_ref ?: "")
        }
    }
}
