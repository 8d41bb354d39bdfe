/*
 * Service type fields, where type is a free string here even though ServiceType reads it as an
 * enum.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class UpdateServiceTypeDto(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("type")
    var type: String? = null,
)
