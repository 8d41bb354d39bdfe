/*
 * Forwards an event and its parameter builder to either a Firebase logger or an Adjust logger,
 * each created once per instance, and then writes a debug line naming the event value. Revenue
 * bypasses both loggers: it tracks an Adjust SDK event built directly from the event value.
 */
package app.common.core.analytics.base

import android.util.Log
import app.common.core.analytics.AnalyticsParamBuilder
import app.common.core.analytics.RevenueParam
import app.common.core.analytics.logger.firebase.FirebaseAnalyticsLogger
import app.shift.car_sharing.shared.analytics.adjust.AdjustAnalyticsLoggerBase
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

class BaseAnalyticsLogger {

    val firebaseLogger = FirebaseAnalyticsLogger()
    val adjustLogger = AdjustAnalyticsLoggerBase()

    fun logAdjust(
        adjustEvent: AnalyticsEventType,
        params: AnalyticsParamBuilder.() -> Unit
    ) {
        adjustLogger.log(adjustEvent, params)
        Log.d("AnalyticsLoggerBase", "log Adjust ${adjustEvent.value}")
    }

    fun logFirebase(
        firebaseEvent: AnalyticsEventType,
        params: AnalyticsParamBuilder.() -> Unit
    ) {
        firebaseLogger.log(firebaseEvent, params)
        Log.d("AnalyticsLoggerBase", "log Firebase ${firebaseEvent.value}")
    }

    fun logRevenue(
        eventToken: AnalyticsEventType,
        param: RevenueParam
    ) {
        // The event value becomes the Adjust token, and the revenue amount is attached together
        // with its currency.
        val event = AdjustEvent(eventToken.value)
        event.setRevenue(param.revenue, param.currency)
        Adjust.trackEvent(event)
    }
}
