/*
 * Holds one bill as Gson reads it from JSON: its identifiers, payment choice, status and a set of
 * money figures. The figures cover totals, VAT, fare parts, wallet and card shares and promo
 * effects. Its status is turned from a string by the adapter that BillStatus declares, so an
 * unknown status string makes the whole parse fail.
 */
package app.chauffeur.swagger.model.base.common.bill

import com.google.gson.annotations.SerializedName

data class Bill(
    @SerializedName("_id")
    val id: String,
    @SerializedName("bill_number")
    val billNumber: String,
    val status: BillStatus,
    @SerializedName("payment_option")
    val paymentOption: String,
    @SerializedName("payment_method_id")
    val paymentMethodId: String,
    val amount: Double = 0.0,
    @SerializedName("estimated_amount")
    val estimatedAmount: Double = 0.0,
    @SerializedName("estimated_card_amount")
    val estimatedCardAmount: Double = 0.0,
    @SerializedName("outstanding_amount")
    val outstandingAmount: Double = 0.0,
    val vat: Double = 0.0,
    @SerializedName("vat_amount")
    val vatAmount: Double = 0.0,
    @SerializedName("amount_without_vat")
    val amountWithoutVat: Double = 0.0,
    val distance: Double = 0.0,
    val duration: Double = 0.0,
    @SerializedName("base_fare")
    val baseFare: Double = 0.0,
    @SerializedName("diff_to_minimum_fare")
    val diffToMinimumFare: Double? = 0.0,
    @SerializedName("distance_fare")
    val distanceFare: Double? = 0.0,
    @SerializedName("duration_fare")
    val durationFare: Double? = 0.0,
    @SerializedName("waiting_fare")
    val waitingFare: Double = 0.0,
    @SerializedName("discount_percentage")
    val discountPercentage: Double = 0.0,
    @SerializedName("wallet_amount")
    val walletAmount: Double = 0.0,
    @SerializedName("card_amount")
    val cardAmount: Double = 0.0,
    @SerializedName("new_amount")
    val newAmount: Double = 0.0,
    @SerializedName("new_amount_without_promo")
    val newAmountWithoutPromo: Double = 0.0,
    @SerializedName("promo_amount")
    val promoAmount: Double = 0.0,
    @SerializedName("promo_code")
    val promoCode: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("pdf_url")
	val pdfUrl: String? = null,
	@SerializedName("dropoff_surcharge_amount")
	val dropoffSurchargeAmount: Double? = null,
)
