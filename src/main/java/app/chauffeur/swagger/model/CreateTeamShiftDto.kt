/*
 * Request body assigning a shift type to a team on a date given as a string.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class CreateTeamShiftDto(
    @SerializedName("team_id")
    var teamId: String? = null,
    @SerializedName("shift_type_id")
    var shiftTypeId: String? = null,
    @SerializedName("date")
    var date: String? = null,
)
