/*
 * Pairs a payment id with its option text; both default to null.
 */
package app.shift.chauffeur.screen.ride_details

data class SelectedPayment(
    val id: String? = null,
    val paymentOption: String? = null,
)
