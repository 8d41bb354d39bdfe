/*
 * A reason whose id defaults to an empty string, with a nullable name.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class Reason(
    @SerializedName("_id")
    val id: String = "",
    @SerializedName("name")
    val name: String? = null,
)
