/*
 * Gson reply holding a message and the list of payment options; result defaults to an empty list.
 */
package app.chauffeur.swagger

import app.chauffeur.swagger.model.PaymentOption
import com.google.gson.annotations.SerializedName

data class PaymentOptionsResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: List<PaymentOption> = emptyList(),
)
