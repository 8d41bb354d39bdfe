/*
 * Logs one chauffeur action to both Firebase and Adjust in a single call, each with its own event
 * type. The user id is attached as a parameter in the trailing builder block.
 */
package app.common.core.analytics.ChauffeurAnalytics

import app.common.core.analytics.AnalyticLoggerType
import app.common.core.analytics.AnalyticsEventItem
import app.common.core.analytics.base.AnalyticsEventBase
import app.common.core.analytics.events.AnalyticsEventType
import app.common.core.analytics.logger.logAnalyticsEvent

object ChauffeurAnalytics {

    fun logChauffeurEvent(
        adjustEvent: AnalyticsEventType,
        firebaseEvent: AnalyticsEventType,
        value: String?
    ) {
        logAnalyticsEvent(
            AnalyticsEventItem(
                event = firebaseEvent,
                logger = AnalyticLoggerType.Firebase
            ),

            AnalyticsEventItem(
                event = adjustEvent,
                logger = AnalyticLoggerType.Adjust
            )
        ) {
            // A null value is replaced by the shared not-provided marker, so the userId parameter
            // is still set when no id is known.
            param(
                AnalyticsEventBase.Param.userId,
                value ?: AnalyticsEventBase.ParamValue.notProvided.value
            )
        }
    }
}
