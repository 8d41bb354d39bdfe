package app.chauffeur.swagger.model.bookings.check

import com.google.gson.annotations.SerializedName

/**
 * Reads the same keys as Check; "amount" lands in estimateFare.
 */
data class CheckBookingData(
        @SerializedName("amount") val estimateFare: Double,
        @SerializedName("new_amount") val newAmount: Double,
        val vat: Double,
        @SerializedName("vat_amount") val vatAmount: Double,
        @SerializedName("amount_without_vat") val estimateFareWithoutVat: Double,
        @SerializedName("new_amount_without_promo") val newAmountWithoutPromo: Double,
        @SerializedName("promo_amount") val promoAmount: Double,
        @SerializedName("promo_code") val promoCode: String,
        @SerializedName("merchant_reference") val merchantReference: String,
        @SerializedName("wallet_amount") val walletAmount: Double,
        @SerializedName("available_drivers") val availableDrivers: Boolean,
        @SerializedName("assigned_driver") val assignedDriver: Boolean
)
