/*
 * A team as its id, read from _id, and its name.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class Team(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
)
