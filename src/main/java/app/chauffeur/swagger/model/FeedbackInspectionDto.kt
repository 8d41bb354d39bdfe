/*
 * Request body for reviewing an inspection: an approval flag and comments.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class FeedbackInspectionDto(
    @SerializedName("admin_approved")
    var adminApproved: Boolean? = null,
    @SerializedName("comments")
    var comments: String? = null,
)
