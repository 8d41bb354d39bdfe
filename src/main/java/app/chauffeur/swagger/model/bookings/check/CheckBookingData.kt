package app.chauffeur.swagger.model.bookings.check

import com.google.gson.annotations.SerializedName

/**
 * Reads the same keys as Check, but as Long; "amount" lands in estimateFare, and a fractional
 * value fails parsing instead of being truncated.
 */
data class CheckBookingData(
        @SerializedName("amount") val estimateFare: Long,
        @SerializedName("new_amount") val newAmount: Long,
        val vat: Long,
        @SerializedName("vat_amount") val vatAmount: Long,
        @SerializedName("amount_without_vat") val estimateFareWithoutVat: Long,
        @SerializedName("new_amount_without_promo") val newAmountWithoutPromo: Long,
        @SerializedName("promo_amount") val promoAmount: Long,
        @SerializedName("promo_code") val promoCode: String,
        @SerializedName("merchant_reference") val merchantReference: String,
        @SerializedName("wallet_amount") val walletAmount: Long,
        @SerializedName("available_drivers") val availableDrivers: Boolean,
        @SerializedName("assigned_driver") val assignedDriver: Boolean
)
