/*
 * A payment option identified by its code, with a name.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class PaymentOption(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null,
)
