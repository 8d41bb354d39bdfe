/*
 * Request body with the profile's name and email, both nullable.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class UpdateProfileDTO(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
)
