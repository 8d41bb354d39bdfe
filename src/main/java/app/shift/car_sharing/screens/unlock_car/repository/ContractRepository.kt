/*
 * Sends the contract's car commands, its close request and the trip review as JSON through
 * apiService, each with handleCoroutineResponse's flag set.
 */
package app.shift.car_sharing.screens.unlock_car.repository

import app.shift.car_sharing.general.repository.BaseRepository

/** The contract's car commands (unlock, lock), its closing and the trip's review. */
class ContractRepository : BaseRepository() {

    /**
     * The shown callers pass ContractViewModel.UNLOCK or LOCK, along with the imei and device type
     * of the booking's car.
     */
    suspend fun carCommand(imeiNumber: String?, command: String, deviceType: String?) =
        handleCoroutineResponse(apiService.telematicsCommand("application/json", imeiNumber, command, deviceType), true)

    suspend fun closeContract(args: Map<String, String?>) =
        handleCoroutineResponse(apiService.closeContract("application/json", args), true)

    suspend fun addReview(args: Map<String, String?>) =
        handleCoroutineResponse(apiService.addReview("application/json", args), true)
}
