package app.shift.chauffeur.screen.ride_details

import app.chauffeur.swagger.model.PaymentMethod

/**
 * The user's default card for a ride, and whether it is still loading.
 */
data class UiPaymentState(
    val selectedPaymentMethod: PaymentMethod?,
    val isLoading: Boolean,
)
