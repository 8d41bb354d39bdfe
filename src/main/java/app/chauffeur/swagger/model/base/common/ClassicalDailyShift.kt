/*
 * Daily shift record that Gson parses, with its staff user nested inside.
 */
package app.chauffeur.swagger.model.base.common

import com.google.gson.annotations.SerializedName

/**
 * id comes from the JSON "_id" key and is separate from shiftId.
 */
data class ClassicalDailyShift(
    val name: String,
    @SerializedName("shift_id")
    val shiftId: String,
    val status: String,
    @SerializedName("staff_user")
    val staffUser: StaffUser,
    @SerializedName("open_date")
    val openDate: String,
    @SerializedName("_id")
    val id: String
)
