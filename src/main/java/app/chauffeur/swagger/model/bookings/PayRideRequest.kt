/*
 * Request body that names the payment method for a ride, which Gson sends as payment_method_id.
 */
package app.chauffeur.swagger.model.bookings

import app.chauffeur.swagger.model.PaymentMethod

import com.google.gson.annotations.SerializedName

data class PayRideRequest(
    @SerializedName("payment_method_id")
    val paymentMethodId: String
) {
    companion object {
        /**
         * Copies the method's id, and the !! throws NullPointerException when that id is null.
         */
        fun from(paymentMethod: PaymentMethod): PayRideRequest {
            return PayRideRequest(paymentMethodId = paymentMethod.id!!)
        }
    }
}
