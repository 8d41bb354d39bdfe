/*
 * Request body for a service area, holding its name, code and description.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class CreateServiceAreaDto(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("description")
    var description: String? = null,
)
