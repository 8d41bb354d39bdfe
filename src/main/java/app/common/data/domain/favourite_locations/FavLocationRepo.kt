/*
 * Repository over FavLocationDataSrc. Listing maps the swagger result into the app's
 * FavLocationsResponseItem, while create and delete return the swagger FavoriteLocationParent
 * unchanged, so their callers see swagger model types directly.
 */
package app.common.data.domain.favourite_locations

import app.chauffeur.swagger.model.CreateFavoriteLocationDto
import app.chauffeur.swagger.model.FavoriteLocationParent
import app.common.data.model.favourite_locations.FavLocationRequest
import app.common.data.model.favourite_locations.FavLocationResponseItemMapper
import app.common.data.model.favourite_locations.FavLocationsResponseItem

class FavLocationRepo(private val favLocationDataSrc: FavLocationDataSrc) {
    suspend fun getAllFavorites(request: FavLocationRequest): FavLocationsResponseItem =
        favLocationDataSrc.getAllFavorites(request).run {
            // A new mapper is built on each call. Inside run, this is the
            // MultipleFavoriteLocationParent fetched above.
            FavLocationResponseItemMapper().map(this)
        }

    suspend fun addLocationToFavourites(favLocationRequest: CreateFavoriteLocationDto): FavoriteLocationParent {
        return favLocationDataSrc.addLocationToFavourites(favLocationRequest)
    }

    suspend fun deleteFavouriteLocation(favLocationId: String): FavoriteLocationParent {
        return favLocationDataSrc.deleteFavouriteLocation(favLocationId)
    }
}
