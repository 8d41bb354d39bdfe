/*
 * One page of car makes from the common car models, with a PaginationSchema for paging.
 */
package app.chauffeur.swagger.model

import app.chauffeur.swagger.model.base.common.car.Make
import com.google.gson.annotations.SerializedName

data class MultipleMakeParent(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: List<Make>? = null,
    @SerializedName("pagination")
    val pagination: PaginationSchema? = null,
)
