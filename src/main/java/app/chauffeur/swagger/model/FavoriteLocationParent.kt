/*
 * Gson envelope holding one FavoriteLocation as its result.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class FavoriteLocationParent(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: FavoriteLocation? = null,
)
