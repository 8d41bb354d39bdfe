/*
 * Hourly booking limit for one car type, read from snake_case JSON keys.
 */
package app.chauffeur.swagger.model.base.common.booking

import com.google.gson.annotations.SerializedName

data class Capacities (
    @SerializedName("car_type_id")
    val carTypeId: String,

    @SerializedName("max_capacity_per_hour")
    val maxCapacityPerHour: Int
)
