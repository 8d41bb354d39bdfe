/*
 * Routes analytics events to a Firebase logger and an Adjust logger, both created once when the
 * object is first used and then shared by every call. The vararg log picks the logger separately
 * for each item. The single-event log and setUserId reach Firebase only.
 */
package app.common.core.analytics.base

import android.util.Log
import app.common.core.analytics.AnalyticLoggerType
import app.common.core.analytics.AnalyticsEventItem
import app.common.core.analytics.AnalyticsParamBuilder
import app.common.core.analytics.events.AnalyticsEventType
import app.common.core.analytics.logger.firebase.FirebaseAnalyticsLogger
import app.shift.car_sharing.shared.analytics.adjust.AdjustAnalyticsLoggerBase

object AnalyticsLoggerBase {
    private val firebaseLogger = FirebaseAnalyticsLogger()
    private val adjustLogger = AdjustAnalyticsLoggerBase()

    fun log(vararg event: AnalyticsEventItem, params: AnalyticsParamBuilder.() -> Unit) {
        event.forEach {
            // Items are handled in argument order. An empty call logs nothing, and any other
            // logger type is skipped silently.
            when (it.logger) {
                AnalyticLoggerType.Firebase -> {
                    firebaseLogger.log(it.event, params)

                    Log.d("AnalyticsLoggerBase", "log Firebase ${it.event.value}")
                }

                AnalyticLoggerType.Adjust -> {
                    adjustLogger.log(it.event, params)
                    Log.d("AnalyticsLoggerBase", "log Adjust ${it.event.value}")
                }

                else -> {

                }
            }
        }
    }

    /**
     * Adjust never receives events sent through this overload.
     */
    fun log(event: AnalyticsEventType, params: AnalyticsParamBuilder.() -> Unit) {
        firebaseLogger.log(event, params)
    }

    fun setUserId(id: String) {
        firebaseLogger.setUserId(id)
    }
}
