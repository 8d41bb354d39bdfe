/*
 * Base, distance, duration and waiting fares as Doubles. Under Gson's default settings, null
 * entries are dropped from the JSON.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class UpdateMeteredPricingDto(
    @SerializedName("base_fare")
    var baseFare: Double? = null,
    @SerializedName("distance_fare")
    var distanceFare: Double? = null,
    @SerializedName("duration_fare")
    var durationFare: Double? = null,
    @SerializedName("waiting_fare")
    var waitingFare: Double? = null,
)
