/*
 * Gson model of a permission: its id, name and code.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class Permission(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("code")
    val code: String? = null,
)
