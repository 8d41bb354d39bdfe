/*
 * Gson model of a role holding full Permission objects, whereas CreateRoleDto sends permissions as
 * strings.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class Role(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("permissions")
    val permissions: List<Permission>? = null,
)
