/*
 * Outcome of a token-confirmed STC payment: status, description, reference and amount.
 */
package app.shift.car_sharing.screens.payment.model.stc

data class StcConfirmPaymentWithTokenResponse(
    val paymentStatus: String?,
    val paymentStatusDesc: String?,
    val stcPaymentReference: String?,
    val amount: Double?
)
