/*
 * Request body holding a permission's name and code, both nullable.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class UpdatePermissionDto(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("code")
    var code: String? = null,
)
