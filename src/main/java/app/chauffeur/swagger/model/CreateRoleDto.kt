/*
 * Request body for a role: its name and a list of permission strings.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class CreateRoleDto(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("permissions")
    var permissions: List<String>? = null,
)
