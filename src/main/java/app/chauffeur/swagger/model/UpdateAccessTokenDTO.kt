/*
 * Request body that sends an access token under the access_token key.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class UpdateAccessTokenDTO(
    @SerializedName("access_token")
    var accessToken: String? = null,
)
