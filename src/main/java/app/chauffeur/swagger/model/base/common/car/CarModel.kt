/*
 * Car model record nesting its Make; Gson maps the _id, created_at, updated_at and image_path keys
 * and keeps those values as plain strings.
 */
package app.chauffeur.swagger.model.base.common.car

import com.google.gson.annotations.SerializedName

data class CarModel(
    @SerializedName("_id") val id: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    val name: String,
    val description: String,
    val code: String,
    val make: Make,
    @SerializedName("image_path") val imagePath: String
)
