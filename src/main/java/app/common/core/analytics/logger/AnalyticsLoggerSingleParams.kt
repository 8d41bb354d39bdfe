/*
 * Sends events through its own BaseAnalyticsLogger and can fan one parameter builder out to
 * several events on different loggers. logMultiEventSingleParam picks the logger for each item.
 * The chauffeur helper uses it to send one Firebase event and one Adjust event that share a single
 * userId parameter. setUserId reaches only the Firebase logger.
 */
package app.common.core.analytics.logger

import android.util.Log
import app.common.core.analytics.AnalyticLoggerType
import app.common.core.analytics.AnalyticsEventItem
import app.common.core.analytics.AnalyticsParamBuilder
import app.common.core.analytics.base.AnalyticsEventBase
import app.common.core.analytics.base.AnalyticsEventType
import app.common.core.analytics.base.BaseAnalyticsLogger

object AnalyticsLoggerSingleParams {

    private val baseLogger = BaseAnalyticsLogger()

    fun logSingleEventSingleParam(
        event: AnalyticsEventType,
        params: AnalyticsParamBuilder.() -> Unit,
    ) = baseLogger.logFirebase(event, params)

    fun setUserId(id: String) {
        baseLogger.firebaseLogger.setUserId(id)
    }

    fun logMultiEventSingleParam(
        event: Array<AnalyticsEventItem>,
        params: AnalyticsParamBuilder.() -> Unit,
    ) {
        event.forEach {
            // Items with any other logger type are skipped. Each matched branch writes its own
            // debug line on top of the one BaseAnalyticsLogger already writes.
            when (it.logger) {
                AnalyticLoggerType.Firebase -> {
                    baseLogger.logFirebase(it.event, params)
                    Log.d("AnalyticsLoggerBase", "log Firebase ${it.event.value}")

                }

                AnalyticLoggerType.Adjust -> {
                    baseLogger.logAdjust(it.event, params)
                    Log.d("AnalyticsLoggerBase", "log Adjust ${it.event.value}")
                }

                else -> {}
            }
        }
    }

    fun logChauffeurAnalyticsMultiEventSingleParams(
        adjustEvent: AnalyticsEventType,
        firebaseEvent: AnalyticsEventType,
        value: String?,
    ) = logMultiEventSingleParam(
        arrayOf(
            AnalyticsEventItem(firebaseEvent, AnalyticLoggerType.Firebase),
            AnalyticsEventItem(adjustEvent, AnalyticLoggerType.Adjust)
        )
    ) {
        // A null value is replaced by the notProvided value, so both events always carry the
        // userId parameter.
        param(
            AnalyticsEventBase.Param.userId,
            value ?: AnalyticsEventBase.ParamValue.notProvided.value
        )
    }
}
