/*
 * One page of inspections plus the PaginationSchema describing that page.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class MultipleInspectionParent(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: List<Inspection>? = null,
    @SerializedName("pagination")
    val pagination: PaginationSchema? = null,
)
