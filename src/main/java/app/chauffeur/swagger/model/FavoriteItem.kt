/*
 * Gson reads a JSON object's "already_exist" flag and nested "favorite_location" object into one
 * immutable value.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName

data class FavoriteItem(
    @SerializedName("already_exist")val alreadyExist: Boolean,
    @SerializedName("favorite_location")val favoriteLocation: FavoriteLocation
)
