/*
 * One drop-off point; a missing name or coordinate becomes an empty string or 0.0 instead of null.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class DropoffLocationSchema(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("longitude")
    val longitude: Double = 0.0,
)
