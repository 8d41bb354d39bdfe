/*
 * Forwards analytics events to the Adjust SDK: log passes the event and its parameter lambda to
 * trackEvent. trackEvent builds an Adjust event whose token is the event's value, runs the lambda
 * on a fresh parameter builder, copies each collected key and value as a callback parameter, and
 * then tracks it.
 */
package app.shift.car_sharing.shared.analytics.adjust

import app.common.core.analytics.AnalyticsParamBuilder
import app.common.core.analytics.events.AnalyticsEventType
import app.common.core.analytics.logger.AnalyticsLoggerInterface
import com.adjust.sdk.Adjust

class AdjustAnalyticsLoggerBase : AnalyticsLoggerInterface {

    override fun setUserId(id: String) {

    }

    override fun log(event: AnalyticsEventType, params: AnalyticsParamBuilder.() -> Unit) {
        trackEvent(eventToken = event, params = params)
    }

    private fun trackEvent(
        eventToken: AnalyticsEventType,
        params: AnalyticsParamBuilder.() -> Unit
    ) {
        val adjustEvent = com.adjust.sdk.AdjustEvent(eventToken.value)
        val builder = AnalyticsParamBuilder()
        // The lambda only fills the builder, so its map must be read after this call and not
        // before.
        params.invoke(builder)
        builder.map.forEach { (key, value) ->
            adjustEvent.addCallbackParameter(key, value)
        }
        Adjust.trackEvent(adjustEvent)
    }
}
