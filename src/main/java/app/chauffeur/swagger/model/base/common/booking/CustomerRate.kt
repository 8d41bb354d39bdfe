/*
 * Holds a customer's rating of a booking, as read by Gson, with a numeric value, reason ids,
 * comments and edit details.
 */
package app.chauffeur.swagger.model.base.common.booking

import com.google.gson.annotations.SerializedName

/**
 * editedByAdminId is an untyped map, so Gson fills it with whatever object the JSON holds under
 * "edited_by_admin_id".
 */
data class CustomerRate(

    @SerializedName("rate_value") val rateValue: Long,

    @SerializedName("reasons_ids") val reasonsIds: List<ReasonsId>,

    val comments: String,

    @SerializedName("created_at") val createdAt: String,

    val edited: Boolean,

    @SerializedName("edited_by_admin_id") val editedByAdminId: Map<String, Any>,

    @SerializedName("updated_at") val updatedAt: String

)
