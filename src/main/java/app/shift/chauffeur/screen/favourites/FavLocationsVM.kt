/*
 * Keeps the favourite places in a state list that the screen observes. The list loads when the
 * view model is created and is replaced on each load. Adding a place starts a reload; deleting one
 * does not.
 */
package app.shift.chauffeur.screen.favourites

import androidx.compose.runtime.mutableStateListOf
import app.chauffeur.swagger.model.CreateFavoriteLocationDto
import app.common.data.DataManager
import app.common.data.model.favourite_locations.FavLocationItem
import app.common.data.model.favourite_locations.FavLocationRequest
import app.common.presentation.maps.location.LocationItem
import app.common.presentation.mvvm.vm.AppViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The user's favourite places: listed, saved from a booking's location, and deleted.
 */
class FavLocationsVM(dm: DataManager) : AppViewModel(dm) {
    val favLocationsList = mutableStateListOf<FavLocationItem>()

    init {
        loadFavLocations()
    }

    fun loadFavLocations() = request {
        val result = dm.favLocationRepo.getAllFavorites(FavLocationRequest()).result
        // Cleared before adding, so the list holds only the latest server copy and keeps no
        // duplicates from earlier loads.
        favLocationsList.clear()
        favLocationsList.addAll(result)
    }

    fun addFavouriteLocation(name: String, location: LocationItem, onSuccess: () -> Unit) = request {
        dm.favLocationRepo.addLocationToFavourites(
            CreateFavoriteLocationDto(name, location.name(), location.latitude, location.longitude)
        )
        // Starts a new load so the added place shows up in the list.
        loadFavLocations()
        onSuccess()
    }

    fun deleteFavouriteLocation(id: String, onSuccess: () -> Unit) = request {
        dm.favLocationRepo.deleteFavouriteLocation(id)
        onSuccess()
    }
}

/**
 * Koin module that provides FavLocationsVM as a view model.
 */
val favLocationsVM = module { viewModel { FavLocationsVM(get()) } }
