/*
 * Turns vararg key–value string pairs into a parameter builder lambda and hands it to a private
 * BaseAnalyticsLogger, for either Firebase or Adjust. Each public method wraps a private helper
 * that takes one builder. The loop runs inside that builder, so the pairs are applied in argument
 * order. The revenue variant sends the parameter event first and then sends the revenue through a
 * separate call.
 */
package app.common.core.analytics.logger

import app.common.core.analytics.AnalyticsParam
import app.common.core.analytics.AnalyticsParamBuilder
import app.common.core.analytics.RevenueParam
import app.common.core.analytics.base.AnalyticsEventType
import app.common.core.analytics.base.BaseAnalyticsLogger

object AnalyticsLoggerMultipleParams {

    private val baseLogger = BaseAnalyticsLogger()

    private fun logFireBaseAnalyticsSingleEventSingleParams(
        event: AnalyticsEventType,
        params: AnalyticsParamBuilder.() -> Unit,
    ) = baseLogger.logFirebase(event, params)

    /**
     * With no pairs the event is still logged, and nothing is added to the builder.
     */
    fun logFirebaseAnalyticsSingleEventMultipleParams(
        event: AnalyticsEventType,
        vararg params: AnalyticsParam<String>,
    ) = logFireBaseAnalyticsSingleEventSingleParams(event) {
        for (param in params) {
            this.param(param.key, param.value)
        }
    }

    private fun logAdjustAnalyticsSingleEventSingleParams(
        event: AnalyticsEventType,
        params: AnalyticsParamBuilder.() -> Unit,
    ) = baseLogger.logAdjust(event, params)

    fun logAdjustAnalyticsSingleEventMultipleParams(
        event: AnalyticsEventType,
        vararg params: AnalyticsParam<String>,
    ) = logAdjustAnalyticsSingleEventSingleParams(event) {
        for (param in params) {
            this.param(param.key, param.value)
        }
    }

    fun logAdjustAnalyticsSingleEventMultipleParamsWithRevenue(
        event: AnalyticsEventType,
        revenue: RevenueParam,
        vararg params: AnalyticsParam<String>,
    ) {
        logAdjustAnalyticsSingleEventSingleParams(event) {
            for (param in params) {
                this.param(param.key, param.value)
            }
        }
        // This runs after the parameter log and reuses the same event value as the Adjust revenue
        // token.
        baseLogger.logRevenue(event, revenue)
    }
}
