/*
 * Gson model of one driver's figures for a month: requested, accepted and completed trip counts, a
 * rating and a tier. Every field is nullable, so missing counts arrive as null, not zero.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class DriverStatistic(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("driver")
    val driver: Driver? = null,
    @SerializedName("month")
    val month: String? = null,
    @SerializedName("requested_trips")
    val requestedTrips: Int? = null,
    @SerializedName("accepted_trips")
    val acceptedTrips: Int? = null,
    @SerializedName("completed_trips")
    val completedTrips: Int? = null,
    @SerializedName("rating")
    val rating: Double? = null,
    @SerializedName("tier")
    val tier: String? = null,
)
