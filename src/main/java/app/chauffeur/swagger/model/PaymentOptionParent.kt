/*
 * Gson envelope holding one PaymentOption as its result.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class PaymentOptionParent(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: PaymentOption? = null,
)
