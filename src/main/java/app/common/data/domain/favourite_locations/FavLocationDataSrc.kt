/*
 * Wraps the swagger favorite-locations client. Each method calls one controller endpoint and
 * passes the result through the call extension, returning the model it yields. Listing, creating
 * and removing are the three operations exposed.
 */
package app.common.data.domain.favourite_locations

import app.chauffeur.swagger.api.FavoriteLocationsApi
import app.chauffeur.swagger.model.CreateFavoriteLocationDto
import app.chauffeur.swagger.model.FavoriteLocationParent
import app.chauffeur.swagger.model.MultipleFavoriteLocationParent
import app.common.data.extension.call
import app.common.data.model.favourite_locations.FavLocationRequest

class FavLocationDataSrc(
    private val favoriteLocationsApi: FavoriteLocationsApi
) {

    suspend fun getAllFavorites(request: FavLocationRequest): MultipleFavoriteLocationParent {
        // FavLocationRequest fields are passed by position in this order: perPage, page, name,
        // start and end date, frequent, type, sortBy, sortType. Reordering them would send values
        // to the wrong parameters wherever their types match.
        return favoriteLocationsApi.favoriteLocationsControllerGetAll(
            request.perPage,
            request.page,
            request.name,
            request.startDate,
            request.endDate,
            request.frequent,
            request.type,
            request.sortBy,
            request.sortType,
        ).call()
    }

    suspend fun addLocationToFavourites(favLocationRequest: CreateFavoriteLocationDto): FavoriteLocationParent {
        return favoriteLocationsApi.favoriteLocationsControllerCreate(favLocationRequest).call()
    }

    suspend fun deleteFavouriteLocation(favLocationId: String): FavoriteLocationParent {
        return favoriteLocationsApi.favoriteLocationsControllerRemove(favLocationId).call()
    }
}
