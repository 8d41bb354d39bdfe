/*
 * Describes a bookable hourly package as read by Gson, with a length in whole hours, a type string
 * and an active flag.
 */
package app.chauffeur.swagger.model.base.common.booking

import com.google.gson.annotations.SerializedName

data class HourlyPackage(

    @SerializedName("_id") val id: String,

    @SerializedName("created_at") val createdAt: String,

    @SerializedName("updated_at") val updatedAt: String,

    val name: String,

    val hours: Long,

    val type: String,

    val active: Boolean

)
