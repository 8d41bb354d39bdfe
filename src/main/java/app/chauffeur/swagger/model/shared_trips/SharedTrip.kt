/*
 * Pairs a Trip with its sharing record; the SerializedName annotations map JSON keys such as
 * share_with_user, web_link and _id onto these camelCase properties.
 */
package app.chauffeur.swagger.model.shared_trips

import app.chauffeur.swagger.model.Trip
import com.google.gson.annotations.SerializedName

data class SharedTrip(
    val trip: Trip,
    @SerializedName("updatedAt")
    val updatedAt: String? = "",
    @SerializedName("createdAt")
    val createdAt: String? = "",
    @SerializedName("share_with_user")
    val shareWithUser: ShareWithUser?,
    @SerializedName("_id")
    val Id: String = "",

    @SerializedName("web_link")
    val webLink: String = "",

    @SerializedName("token")
    val token: String = ""
)
