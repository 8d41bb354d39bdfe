package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

/**
 * A saved card; referenceId is the card's id on the cards API (card_token_id).
 */
data class PaymentMethod(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("reference_id")
    var referenceId: Int = 0,
    @SerializedName("card_number")
    var cardNumber: String = "",
    @SerializedName("is_default")
    val isDefault: Boolean = false,
    @SerializedName("payment_option")
    var paymentOption: PaymentOption? = null,
)
