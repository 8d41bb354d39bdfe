/*
 * Pairs one analytics event with the logger that should record it.
 */
package app.common.core.analytics

import app.common.core.analytics.events.AnalyticsEventType

data class AnalyticsEventItem(
    val event: AnalyticsEventType,
    val logger: AnalyticLoggerType
)
