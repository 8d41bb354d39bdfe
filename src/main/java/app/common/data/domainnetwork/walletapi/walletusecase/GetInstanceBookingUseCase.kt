/*
 * Fetches instant bookings through the wallet repository and maps each NetworkResult variant onto
 * the matching NetworkResultData variant, so callers receive the bare item list on success.
 */
package app.common.data.domainnetwork.walletapi.walletusecase

import app.common.data.baseusecase.UseCaseN
import app.common.data.domain_network.walletapi.walletusecase.WalletRepository
import app.common.data.mapper.mapper
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.instant_booking_car_sharing.InstantBookingItem
import app.common.data.model.instant_booking_car_sharing.SendInstanceBookingRequest
import app.common.data.networkbase.NetworkResult

class GetInstanceBookingUseCase(
    private val walletRepository: WalletRepository
) : UseCaseN<NetworkResultData<List<InstantBookingItem>>, SendInstanceBookingRequest>() {

    override suspend 
    fun executeOnBackground(inff: SendInstanceBookingRequest): NetworkResultData<List<InstantBookingItem>> {

        // inff is handed to the repository unchanged.
        return when (val result = walletRepository.getInstanceBookings(inff)) {
            is NetworkResult.NetworkSuccess -> {
                val data = mapper(result.data)
                // Only the envelope's result field is passed on; any other fields of the envelope
                // are dropped.
                NetworkResultData.DataSuccess(result = data.result)
            }
            is NetworkResult.NetworkError -> {
                // Server errors keep the code and message reported by the network layer.
                NetworkResultData.DataError(code = result.code, errorMsg = result.message)
            }
            is NetworkResult.NetworkException -> {
                NetworkResultData.DataException(exception = result.throwable)
            }
            else -> {
                // Any other NetworkResult variant falls back to a fixed code "404" with a generic
                // message.
                NetworkResultData.DataError(code = "404", errorMsg = "un known")
            }
        }
    }


}
