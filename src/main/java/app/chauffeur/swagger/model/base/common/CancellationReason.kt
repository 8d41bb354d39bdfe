/*
 * A cancellation reason: id comes from _id, and name is read under its own field name.
 */
package app.chauffeur.swagger.model.base.common

import com.google.gson.annotations.SerializedName

data class CancellationReason(
    @SerializedName("_id") val id: String? = null,
    val name: String? = null
)
