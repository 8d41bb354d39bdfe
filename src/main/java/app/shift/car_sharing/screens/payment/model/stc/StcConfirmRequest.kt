/*
 * Confirms an STC authorization with the OTP value and both references.
 */
package app.shift.car_sharing.screens.payment.model.stc

data class StcConfirmRequest(val otpRef: String?, val otpValue: String?, val stcRef: String?)
