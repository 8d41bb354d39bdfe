/*
 * Same shape as CancellationReason: id is read from _id and name from name.
 */
package app.chauffeur.swagger.model.base.common.booking

import com.google.gson.annotations.SerializedName

data class ReasonsId(
    @SerializedName("_id") val id: String? = null,
    val name: String? = null
)
