/*
 * Gson model of a saved location with its owning user, BigDecimal coordinates, a frequent flag and
 * timestamps as strings. The JSON keys frequent and created_at map to isFrequent and createAt.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class FavoriteLocation(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("user")
    val user: User? = null,
    @SerializedName("longitude")
    val longitude: BigDecimal? = null,
    @SerializedName("latitude")
    val latitude: BigDecimal? = null,
    @SerializedName("frequent")
    val isFrequent: Boolean? = null,
    @SerializedName("created_at")
    val createAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
)
