/*
 * Request body with a reason's name and its type as a string.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class UpdateReasonDto(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("type")
    var type: String? = null,
)
