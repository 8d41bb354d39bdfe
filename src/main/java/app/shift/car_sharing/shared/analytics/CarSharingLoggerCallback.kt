/*
 * Sends one screen view to both Firebase and Adjust in a single logAnalyticsEvent call, and gives
 * both the screen's value as the implicit screen name parameter.
 */
package app.shift.car_sharing.shared.analytics

import app.common.core.analytics.AnalyticLoggerType
import app.common.core.analytics.AnalyticsEventItem
import app.common.core.analytics.base.AnalyticsEventBase
import app.common.core.analytics.logger.logAnalyticsEvent
import app.shift.car_sharing.shared.analytics.adjust.AdjustEvent

fun logAnalyticsScreenEvent(
    event: AnalyticsEventBase.Screen
) {
    // The spread passes the two items as separate vararg entries, one for each logger type.
    logAnalyticsEvent(
        event = *arrayOf(
            AnalyticsEventItem(AnalyticsEventBase.Common.firebaseImplicitScreenView, AnalyticLoggerType.Firebase),
            AnalyticsEventItem(AdjustEvent.ScreenView, AnalyticLoggerType.Adjust)
        )
    ) {
        param(AnalyticsEventBase.Param.firebaseImplicitScreenName, event.value)
    }
}
