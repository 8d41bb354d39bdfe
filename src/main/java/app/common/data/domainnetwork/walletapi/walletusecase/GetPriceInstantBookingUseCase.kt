/*
 * Requests the price of an instant booking through the wallet repository and converts the
 * NetworkResult into NetworkResultData; unlike the bookings use case, success keeps the whole
 * response envelope instead of unwrapping its result.
 */
package app.common.data.domainnetwork.walletapi.walletusecase

import app.common.data.baseusecase.UseCaseN
import app.common.data.domain_network.walletapi.walletusecase.WalletRepository
import app.common.data.mapper.mapper
import app.common.data.model.basemodel.BaseNetworkResponseModelResponse
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.instant_booking_car_sharing.DataResponseBookingPrice
import app.common.data.model.instant_booking_car_sharing.RequestInstantBookingPrice
import app.common.data.networkbase.NetworkResult

class GetPriceInstantBookingUseCase(
    private val walletRepository: WalletRepository
) :
    UseCaseN<NetworkResultData<BaseNetworkResponseModelResponse<DataResponseBookingPrice>>?, RequestInstantBookingPrice>() {
    override suspend 
    fun executeOnBackground(inff: RequestInstantBookingPrice): NetworkResultData<BaseNetworkResponseModelResponse<DataResponseBookingPrice>>? {

        // inff is handed to the repository unchanged.
        return    when (val result = walletRepository.getInstanceBookingPrice(inff)) {
            is NetworkResult.NetworkSuccess ->{
                // The value mapper returns is not used; the success branch wraps the raw
                // result.data.
                mapper(result.data)
                NetworkResultData.DataSuccess(result.data)
            }
            is NetworkResult.NetworkError -> {
                // The error and exception branches copy code, message and throwable across
                // unchanged.
                NetworkResultData.DataError(code = result.code, errorMsg = result.message)
            }
            is NetworkResult.NetworkException -> {
                NetworkResultData.DataException(exception = result.throwable)
            }
            else -> {
                // Unmatched variants yield the same fixed "404" error as the bookings use case, so
                // every branch returns a non-null value despite the nullable return type.
                NetworkResultData.DataError(code = "404", errorMsg = "un known")
            }

        }   
    }
}
