/*
 * Logs sign-up events, each as one logAnalyticsEvent call with a Firebase event and an Adjust
 * event passed together as a spread array.
 */
package app.shift.car_sharing.shared.analytics.logger

import app.common.core.analytics.AnalyticLoggerType
import app.common.core.analytics.AnalyticsEventItem
import app.common.core.analytics.base.AnalyticsEventBase
import app.common.core.analytics.logger.logAnalyticsEvent
import app.shift.car_sharing.shared.analytics.adjust.AdjustEvent

object AuthAnalyticsLogger {

    fun registerHere() {
        // The empty block adds no parameters to the pair.
        logAnalyticsEvent(
            event = *arrayOf(
                AnalyticsEventItem(AnalyticsEventBase.Common.registerHere, AnalyticLoggerType.Firebase),
                AnalyticsEventItem(AdjustEvent.RegisterHere, AnalyticLoggerType.Adjust)
            )
        ) {}
    }

    fun firebaseImplicitSignUp(language: String, idType: String) {
        logAnalyticsEvent(
            event = *arrayOf(
                AnalyticsEventItem(AnalyticsEventBase.Common.firebaseImplicitSignUp, AnalyticLoggerType.Firebase),
                AnalyticsEventItem(AdjustEvent.SignUp, AnalyticLoggerType.Adjust)
            )
        ) {
            // The language and id type go into the parameter block of the paired events.
            param(AnalyticsEventBase.Param.preferredLanguage, language)
            param(AnalyticsEventBase.Param.idType, idType)
        }
    }
}
