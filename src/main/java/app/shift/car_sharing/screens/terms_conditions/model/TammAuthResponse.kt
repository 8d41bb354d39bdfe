/*
 * Response of TAMM authorization; authorization_id later reaches ContractSession.
 */
package app.shift.car_sharing.screens.terms_conditions.model

data class TammAuthResponse(val authorization_id: String?)
