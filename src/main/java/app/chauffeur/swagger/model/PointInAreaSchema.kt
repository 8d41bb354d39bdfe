/*
 * Reply to a point-in-area check: a single nullable Boolean flag.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class PointInAreaSchema(
    @SerializedName("is_inside_kaust")
    val isInsideKaust: Boolean? = null,
)
