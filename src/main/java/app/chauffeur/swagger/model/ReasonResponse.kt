/*
 * Reply listing reasons with no pagination block; result may be null.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class ReasonResponse(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: List<Reason>? = null,
)
