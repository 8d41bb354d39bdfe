/*
 * STC payment request that carries a confirmation token along with the merchant reference, mobile
 * and amount.
 */
package app.shift.car_sharing.screens.payment.model.stc

data class StcConfirmPaymentWithTokenRequest(
    val merchantReference: String?,
    val mobile: String?,
    val amount: Double?,
    val stcConfirmToken: String?
)
