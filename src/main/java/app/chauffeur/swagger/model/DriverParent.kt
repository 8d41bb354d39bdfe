/*
 * Gson envelope holding a single Driver as its result.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class DriverParent(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: Driver? = null,
)
