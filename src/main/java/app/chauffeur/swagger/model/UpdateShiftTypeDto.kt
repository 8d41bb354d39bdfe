/*
 * Request body with a shift type's name and its start and end times as strings.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class UpdateShiftTypeDto(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("start_time")
    var startTime: String? = null,
    @SerializedName("end_time")
    var endTime: String? = null,
)
