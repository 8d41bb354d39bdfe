/*
 * Envelope with the server's message and a ServiceType result, both nullable.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class ServiceTypeParent(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: ServiceType? = null,
)
