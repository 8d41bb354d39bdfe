/*
 * Couples an analytics parameter key with a typed value. ofFailure is a shortcut for the string
 * parameter that carries a failure reason.
 */
package app.common.core.analytics

import app.common.core.analytics.base.AnalyticsEventBase

data class AnalyticsParam<T>(
    val key: AnalyticsEventBase.Param,
    val value: T
) {
    companion object {
        fun ofFailure(failure: String): AnalyticsParam<String> {
            return AnalyticsParam(
                key = AnalyticsEventBase.Param.failureReason,
                value = failure
            )
        }
    }
}
