/*
 * Car category record for Gson; its id comes from the _id key.
 */
package app.chauffeur.swagger.model.base.common.car

import com.google.gson.annotations.SerializedName

data class CarCategory(
    val name: String,
    val description: String,
    val code: String,
    @SerializedName("_id") val id: String
)
