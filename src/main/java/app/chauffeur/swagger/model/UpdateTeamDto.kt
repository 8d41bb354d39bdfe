/*
 * Request body carrying a team's name as its only field.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class UpdateTeamDto(
    @SerializedName("name")
    var name: String? = null,
)
