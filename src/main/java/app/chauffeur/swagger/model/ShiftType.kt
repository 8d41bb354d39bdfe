/*
 * A named shift with start and end times kept as the raw strings the server sends; nothing here
 * parses them.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class ShiftType(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("start_time")
    val startTime: String? = null,
    @SerializedName("end_time")
    val endTime: String? = null,
)
