/*
 * Request body with a trip's status as a free string.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class UpdateTripDto(
    @SerializedName("status")
    var status: String? = null,
)
