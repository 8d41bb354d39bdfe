/*
 * Request body that starts a scheduled booking with a payment option and a payment method id;
 * either may be null.
 */
package app.chauffeur.swagger.model.bookings.schedule_booking

import com.google.gson.annotations.SerializedName

data class StartScheduleBookingRequest(
    @SerializedName("payment_option")
    var paymentOption: PaymentOptionStatus? = null,
    @SerializedName("payment_method_id")
    var paymentMethodId: String? = null,
)
