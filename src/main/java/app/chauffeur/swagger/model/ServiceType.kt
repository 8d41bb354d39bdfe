/*
 * Service type as Gson reads it; the id and image path default to empty strings and the type to
 * INSTANT when the JSON leaves them out.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class ServiceType(
    @SerializedName("_id")
    val id: String = "",
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("image_path")
    val imagePath: String = "",
    @SerializedName("created_at")
    val createAt: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("type")
    val type: TypeEnum = TypeEnum.INSTANT,
) {
    /**
     * Only the wire value "instant" maps to a constant, so INSTANT is the single type this model
     * can hold.
     */
    enum class TypeEnum {
        @SerializedName("instant")
        INSTANT,
    }
}
