/*
 * Fetches car telematics locations and filtered branches, passing each API call through the shared
 * handleCoroutineResponse.
 */
package app.shift.car_sharing.screens.car_location.repository

import app.shift.car_sharing.general.repository.BaseRepository
import app.shift.car_sharing.screens.car_location.model.CarLocationTelematicsBody

open class CarLocationRepository: BaseRepository() {

    suspend fun getCarLocation(bookingReference: String?) = handleCoroutineResponse(getApiServiceApex().carLocationTelematics("application/json", carLocationTelematicsBody = CarLocationTelematicsBody(bookingReference)))

    /**
     * Leaving the argument out sends "D"; passing null sends an empty location_setup filter.
     */
    suspend fun getBranches(locationSetup: String? = "D")=handleCoroutineResponse(getApiService().getBranchesFilter("application/json", args = hashMapOf("location_setup" to (locationSetup ?: ""))))
}
