/*
 * Request body naming a role and listing its permissions as plain strings.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class UpdateRoleDto(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("permissions")
    var permissions: List<String>? = null,
)
