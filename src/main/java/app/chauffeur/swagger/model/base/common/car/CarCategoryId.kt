/*
 * Car category record like CarCategory plus created_at and updated_at, kept as raw strings;
 * snake_case keys map via SerializedName.
 */
package app.chauffeur.swagger.model.base.common.car

import com.google.gson.annotations.SerializedName

data class CarCategoryId(
    @SerializedName("_id") val id: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    val name: String,
    val description: String,
    val code: String
)
