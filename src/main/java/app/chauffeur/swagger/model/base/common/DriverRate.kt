/*
 * Driver rating that Gson parses: a value, reason ids, comments, string timestamps and an edited
 * flag.
 */
package app.chauffeur.swagger.model.base.common

import app.chauffeur.swagger.model.base.common.booking.ReasonsId

import com.google.gson.annotations.SerializedName

/**
 * editedByAdminId stays an untyped map, so callers read its keys themselves.
 */
data class DriverRate(
    @SerializedName("rate_value")
    val rateValue: Long,
    @SerializedName("reasons_ids")
    val reasonsIds: List<ReasonsId>,
    val comments: String,
    @SerializedName("created_at")
    val createdAt: String,
    val edited: Boolean,
    @SerializedName("edited_by_admin_id")
    val editedByAdminId: Map<String, Any>,
    @SerializedName("updated_at")
    val updatedAt: String
)
