/*
 * Request body for adding a card, posted by the cards API: number, holder name and expiry date,
 * all strings.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class CreatePaymentMethodDto(
    @SerializedName("card_number")
    var cardNumber: String? = null,
    @SerializedName("card_holder_name")
    var cardHolderName: String? = null,
    @SerializedName("expiry_date")
    var expiryDate: String? = null,
)
