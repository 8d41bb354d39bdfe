/*
 * Mutable request body for a driver: contact fields, staff and team ids, and status. Gson leaves
 * null fields out of the JSON by default, so only the fields that are set get sent.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class UpdateDriverDto(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("calling_code")
    var callingCode: String? = null,
    @SerializedName("mobile")
    var mobile: String? = null,
    @SerializedName("staff_id")
    var staffId: String? = null,
    @SerializedName("team_id")
    var teamId: String? = null,
    @SerializedName("status")
    var status: String? = null,
)
