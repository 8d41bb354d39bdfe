/*
 * Reply of the cards listing call: one page of saved cards plus its PaginationSchema.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class MultiplePaymentMethodParent(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: List<PaymentMethod>? = null,
    @SerializedName("pagination")
    val pagination: PaginationSchema? = null,
)
