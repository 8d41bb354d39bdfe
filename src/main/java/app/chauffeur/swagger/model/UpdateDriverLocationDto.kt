/*
 * Driver position as BigDecimal latitude and longitude, so the coordinates serialize as decimal
 * numbers without float rounding.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class UpdateDriverLocationDto(
    @SerializedName("latitude")
    var latitude: BigDecimal? = null,
    @SerializedName("longitude")
    var longitude: BigDecimal? = null,
)
