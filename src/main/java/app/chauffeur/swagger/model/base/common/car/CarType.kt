/*
 * Car type record read by Gson; since every property has a default, Kotlin emits a no-argument
 * constructor Gson can use, so keys absent from the JSON keep these defaults.
 */
package app.chauffeur.swagger.model.base.common.car

import com.google.gson.annotations.SerializedName

data class CarType(
    @SerializedName("_id")val id:String = "",
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("updated_at") val updatedAt: String = "",
    val name: String = "",
    val description: String = "",
    val code: String = "",
    val active: Boolean = false,
    @SerializedName("image_path") val imagePath: String = "",
    @SerializedName("service_types") val serviceTypes: List<String> = emptyList()

)
