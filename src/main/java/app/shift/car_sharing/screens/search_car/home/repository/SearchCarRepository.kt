/*
 * Fetches the cars available for the search arguments, answering AvailableCars or a failure
 * message.
 */
package app.shift.car_sharing.screens.search_car.home.repository

import app.shift.car_sharing.general.repository.BaseRepository

class SearchCarRepository : BaseRepository() {

    suspend fun getAvailableCars(args: Map<String, String>): Any? =
        handleCoroutineResponse(apiService.getAvailableCars("application/json", args))
}
