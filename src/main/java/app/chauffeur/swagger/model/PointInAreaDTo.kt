package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

/**
 * The point sent to api/general/soft-launch.
 */
data class PointInAreaDTo(
    @SerializedName("latitude")
    var latitude: Double = 0.0,
    @SerializedName("longitude")
    var longitude: Double = 0.0,
)
