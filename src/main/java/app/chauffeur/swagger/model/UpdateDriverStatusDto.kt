/*
 * Request body carrying a driver's status as a free string.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class UpdateDriverStatusDto(
    @SerializedName("status")
    var status: String? = null,
)
