/*
 * A nearby driver's id, read from the JSON key _id, and position; every field nullable.
 */
package app.common.data.model.nearest_drivers

import com.google.gson.annotations.SerializedName

data class DriverItem(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("longitude")
    val longitude: Double? = null,
)
