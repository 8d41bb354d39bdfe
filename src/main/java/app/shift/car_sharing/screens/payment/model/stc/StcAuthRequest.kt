/*
 * STC authorization request: the merchant reference, the payer's mobile and the amount.
 */
package app.shift.car_sharing.screens.payment.model.stc

data class StcAuthRequest(val merchantReference: String?, val mobile: String?, val amount: Double?)
