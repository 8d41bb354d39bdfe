/*
 * Request body giving the point around which the nearest drivers are looked up.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class FindNearestDriversDto(
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
)
