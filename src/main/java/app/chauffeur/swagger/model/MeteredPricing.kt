/*
 * Gson model of a metered pricing entry: a base fare plus distance, duration and waiting fares,
 * all nullable Doubles.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class MeteredPricing(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("base_fare")
    val baseFare: Double? = null,
    @SerializedName("distance_fare")
    val distanceFare: Double? = null,
    @SerializedName("duration_fare")
    val durationFare: Double? = null,
    @SerializedName("waiting_fare")
    val waitingFare: Double? = null,
)
