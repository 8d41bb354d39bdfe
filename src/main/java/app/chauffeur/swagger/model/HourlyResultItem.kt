/*
 * One hourly package entry; a missing id or hours becomes an empty string or 0.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class HourlyResultItem(
    @SerializedName("_id")
    val id: String = "",
    @SerializedName("hours")
    val hours: Int = 0,
)
