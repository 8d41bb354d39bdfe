/*
 * Request body for saving a favourite location: a name, an optional description, and latitude and
 * longitude as Doubles.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class CreateFavoriteLocationDto(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
)
