/*
 * STC account-linking request: a mobile number with its confirmation token.
 */
package app.shift.car_sharing.screens.payment.model.stc

data class StcAddAccountRequest(val mobile: String?, val stcConfirmToken: String?)
