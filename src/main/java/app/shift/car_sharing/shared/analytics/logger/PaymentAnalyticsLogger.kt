/*
 * Four public functions report saved-card events. Each funnels into card, which attaches the card
 * type and, for failures, the reason.
 */
package app.shift.car_sharing.shared.analytics.logger

import app.common.core.analytics.base.AnalyticsEventBase
import app.common.core.analytics.logger.logAnalyticsEvent

/** Saved-card events of car sharing. */
object PaymentAnalyticsLogger {

    fun addPaymentCardSuccess(cardType: String) = card(AnalyticsEventBase.Common.addPaymentCardSuccess, cardType)

    fun addPaymentCardFailure(reason: String, cardType: String) =
        card(AnalyticsEventBase.Common.addPaymentCardFailure, cardType, reason)

    fun deletePaymentCardSuccess(cardType: String) = card(AnalyticsEventBase.Common.deletePaymentCardSuccess, cardType)

    fun deletePaymentCardFailure(reason: String, cardType: String) =
        card(AnalyticsEventBase.Common.deletePaymentCardFailure, cardType, reason)

    /**
     * Builds the shared parameter block for the card events.
     */
    private fun card(event: AnalyticsEventBase.Common, cardType: String, reason: String? = null) = logAnalyticsEvent(event) {
        param(AnalyticsEventBase.Param.paymentCardType, cardType)
        // Only failures pass a reason, so success events carry just the card type.
        reason?.let { param(AnalyticsEventBase.Param.failureReason, it) }
    }
}
