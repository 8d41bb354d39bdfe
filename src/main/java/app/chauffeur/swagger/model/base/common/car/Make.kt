/*
 * A car make: id from _id, then name and code, and the image path from image_path.
 */
package app.chauffeur.swagger.model.base.common.car

import com.google.gson.annotations.SerializedName

data class Make(
    @SerializedName("_id") val id: String? = null,
    val name: String? = null,
    val code: String? = null,
    @SerializedName("image_path") val imagePath: String? = null
)
