/*
 * Gson-mapped coordinates; a missing key leaves that coordinate null.
 */
package app.shift.car_sharing.screens.car_location.model

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?
)
