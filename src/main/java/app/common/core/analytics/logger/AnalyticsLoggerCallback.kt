/*
 * Top-level helpers that log analytics events without holding a logger. Events are either
 * AnalyticsEventItem varargs or a single AnalyticsEventType, and both shapes go through
 * AnalyticsLoggerBase.log with a parameter-builder lambda. The failure helpers attach the shared
 * failureReason parameter, and they log nothing at all when the reason is null.
 */
package app.common.core.analytics.logger

import app.common.core.analytics.AnalyticsEventItem
import app.common.core.analytics.AnalyticsParam
import app.common.core.analytics.AnalyticsParamBuilder
import app.common.core.analytics.base.AnalyticsEventBase
import app.common.core.analytics.base.AnalyticsLoggerBase
import app.common.core.analytics.events.AnalyticsEventType

fun logAnalyticsEvent(vararg event: AnalyticsEventItem, params: AnalyticsParamBuilder.() -> Unit) =
    AnalyticsLoggerBase.log(*event) {
        params()
    }

/**
 * Converts each key/value pair into a builder param call and delegates to the lambda overload
 * below, so both overloads take the same logging path.
 */
fun logAnalyticsEvent(
    event: AnalyticsEventType,
    vararg params: AnalyticsParam<String>,
) = logAnalyticsEvent(event) { params.forEach { param(it.key, it.value) } }

fun logAnalyticsEvent(
    event: AnalyticsEventType,
    params: AnalyticsParamBuilder.() -> Unit,
) = AnalyticsLoggerBase.log(event) {
    params()
}

fun logAnalyticsFailure(
    event: AnalyticsEventType,
    failureReason: String?,
) {
    // A null reason returns early, so no event is sent.
    failureReason ?: return
    logAnalyticsEvent(
        event,
        AnalyticsParam(AnalyticsEventBase.Param.failureReason, failureReason),
    )
}

fun logAnalyticsFailure(
    failureReason: String?,
    vararg event: AnalyticsEventItem,
) {
    // Same null rule as the overload above, but logs every given item in one call.
    failureReason ?: return
    AnalyticsLoggerBase.log(*event) {
        param(AnalyticsEventBase.Param.failureReason, failureReason)
    }
}
