/*
 * Gson envelope holding a single Inspection as its result.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class InspectionParent(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: Inspection? = null,
)
