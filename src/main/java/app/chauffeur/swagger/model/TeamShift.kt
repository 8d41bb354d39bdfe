/*
 * Puts one Team on one ShiftType for a date; team and shift arrive as nested objects, and the date
 * stays an unparsed string.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class TeamShift(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("team")
    val team: Team? = null,
    @SerializedName("shift_type")
    val shiftType: ShiftType? = null,
    @SerializedName("date")
    val date: String? = null,
)
