/*
 * Gson envelope pairing the server's message with one ServiceArea result; either may be null.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class ServiceAreaParent(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: ServiceArea? = null,
)
