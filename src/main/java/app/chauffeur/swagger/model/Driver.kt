/*
 * Gson model of a driver whose coordinates are BigDecimal, while the request DTOs use Double. Only
 * name and imagePath can be reassigned after creation.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Driver(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("image_path")
    var imagePath: String? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("latitude")
    val latitude: BigDecimal? = null,
    @SerializedName("longitude")
    val longitude: BigDecimal? = null,
)
