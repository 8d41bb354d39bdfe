/*
 * Holds a city record read by Gson, with JSON keys such as "_id", "created_at" and
 * "max_capacities" mapped onto Kotlin property names by SerializedName.
 */
package app.chauffeur.swagger.model.base.common.booking

import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay as raw strings, and nothing here parses or checks them.
 */
data class City(

    @SerializedName("_id") val id: String,

    @SerializedName("created_at") val createdAt: String,

    @SerializedName("updated_at") val updatedAt: String,

    val name: String,

    @SerializedName("schedule_min_minutes") val scheduleMinMinutes: Long,

    @SerializedName("max_capacities") val maxCapacities: List<Capacities>

)
