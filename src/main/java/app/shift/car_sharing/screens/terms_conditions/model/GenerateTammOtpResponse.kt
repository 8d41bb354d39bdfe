/*
 * Response whose correlationid later TAMM authorization calls take.
 */
package app.shift.car_sharing.screens.terms_conditions.model

data class GenerateTammOtpResponse(val correlationid: String?)
