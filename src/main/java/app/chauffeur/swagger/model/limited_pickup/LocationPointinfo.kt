/*
 * A named pickup point whose latitude and longitude default to 0.0 when absent, so a missing
 * coordinate reads as zero rather than null.
 */
package app.chauffeur.swagger.model.limited_pickup

import com.google.gson.annotations.SerializedName

data class LocationPointinfo(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("longitude")
    val longitude: Double = 0.0,
)
