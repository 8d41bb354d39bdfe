/*
 * Request body sending a booking reference to generateTammOtp.
 */
package app.shift.car_sharing.screens.terms_conditions.model

data class GenerateTammOtpBody(val booking_ref: String?)
