/*
 * Gson-mapped drop-off zone record; the JSON key _id fills id.
 */
package app.chauffeur.swagger.model.base.common

import com.google.gson.annotations.SerializedName

data class DropoffZone(
    @SerializedName("_id")
    val id: String,
    val name: String,
    val description: String,
    val code: String
)
