/*
 * Gson reads a booking check response into this record: the fare before and after VAT and promo,
 * the promo code, the merchant reference, the wallet amount, and two flags for driver availability
 * and assignment.
 */
package app.chauffeur.swagger.model.bookings.check

import com.google.gson.annotations.SerializedName

data class Check(
        val amount: Float = 0.0f,
        @SerializedName("new_amount") val newAmount: Double,
        val vat: Double,
        @SerializedName("vat_amount") val vatAmount: Double,
        @SerializedName("amount_without_vat") val amountWithoutVat: Double,
        @SerializedName("new_amount_without_promo") val newAmountWithoutPromo: Double,
        @SerializedName("promo_amount") val promoAmount: Double,
        @SerializedName("promo_code") val promoCode: String,
        @SerializedName("merchant_reference") val merchantReference: String,
        @SerializedName("wallet_amount") val walletAmount: Double,
        @SerializedName("available_drivers") val availableDrivers: Boolean,
        @SerializedName("assigned_driver") val assignedDriver: Boolean
)
