/*
 * A pickup city as its id, read from _id, and its name.
 */
package app.chauffeur.swagger.model.limited_pickup

import com.google.gson.annotations.SerializedName

data class PickUpCity(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
)
