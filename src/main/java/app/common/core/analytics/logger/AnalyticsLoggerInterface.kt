/*
 * Backend contract: log an event whose parameters are filled by a builder lambda, and set the
 * current user id.
 */
package app.common.core.analytics.logger

import app.common.core.analytics.AnalyticsParamBuilder
import app.common.core.analytics.events.AnalyticsEventType

interface AnalyticsLoggerInterface {
    fun log(
        event: AnalyticsEventType,
        params: AnalyticsParamBuilder.() -> Unit,
    )

    fun setUserId(id: String)
}
