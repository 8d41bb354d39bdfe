/*
 * Fetches the instant-booking car marker icons from the wallet repository and converts the
 * NetworkResult into a NetworkResultData. Success, error and exception results are each mapped to
 * their matching data type, with a fixed error for anything else.
 */
package app.common.data.domainnetwork.walletapi.walletusecase

import app.common.data.baseusecase.UseCaseN
import app.common.data.domain_network.walletapi.walletusecase.WalletRepository
import app.common.data.mapper.mapper
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.instant_booking_car_sharing.markericon.MarkerIconResponse
import app.common.data.networkbase.NetworkResult

class GetInstanceCarMarkerIconUseCase constructor(
    private val walletRepository: WalletRepository) : UseCaseN<NetworkResultData<MarkerIconResponse>, String>() {


    override suspend fun executeOnBackground(inff: String): NetworkResultData<MarkerIconResponse> {
        return when (val result = walletRepository.getInstantCarMarkerIcon()) {
            is NetworkResult.NetworkSuccess -> {
                // mapper() converts the raw payload, and only its result field is wrapped in
                // DataSuccess.
                val data = result.data.mapper()
                NetworkResultData.DataSuccess(data.result)
            }

            is NetworkResult.NetworkError -> NetworkResultData.DataError(result.code, result.message)
            is NetworkResult.NetworkException -> NetworkResultData.DataException(result.throwable)
            else -> {
                // Any NetworkResult other than success, error or exception ends here with a fixed
                // code and message.
                NetworkResultData.DataError("404", "un known")
            }
        } as NetworkResultData<MarkerIconResponse>
    }
}
