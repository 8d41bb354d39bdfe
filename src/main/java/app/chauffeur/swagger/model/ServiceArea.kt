/*
 * Gson model of a service area: name, code, description, a path to its KML file and a soft_launch
 * flag, all nullable.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class ServiceArea(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("kml_file_path")
    val kmlFilePath: String? = null,
    @SerializedName("soft_launch")
    val softLaunch: Boolean? = null,
)
