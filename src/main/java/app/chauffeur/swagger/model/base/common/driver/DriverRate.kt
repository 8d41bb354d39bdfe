/*
 * Models one driver rating as Gson maps it from snake_case JSON keys.
 */
package app.chauffeur.swagger.model.base.common.driver

import app.chauffeur.swagger.model.base.common.booking.ReasonsId

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this without a constructor, so absent keys leave null, 0 or false, even in non-null
 * types.
 */
data class DriverRate(
    @SerializedName("rate_value") val rateValue: Long,
    @SerializedName("reasons_ids") val reasonsIds: List<ReasonsId>,
    val comments: String,
    @SerializedName("created_at") val createdAt: String,
    val edited: Boolean,
    @SerializedName("edited_by_admin_id") val editedByAdminId: Map<String, Any?>,
    @SerializedName("updated_at") val updatedAt: String
)
