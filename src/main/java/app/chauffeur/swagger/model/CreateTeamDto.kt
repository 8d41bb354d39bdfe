/*
 * Request body that creates a team from just its name.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class CreateTeamDto(
    @SerializedName("name")
    var name: String? = null,
)
