/*
 * Loads instant-booking filter data for an InstanceBookingFilterRequest through the wallet
 * repository. It reduces the response to NetworkResultData holding a FilterResponse. The one
 * override calls the repository once, and each result kind then picks its NetworkResultData case.
 * No state beyond the repository is kept.
 */
package app.common.data.domain_network.walletapi.walletusecase

import app.common.data.baseusecase.UseCaseN
import app.common.data.mapper.mapper
import app.common.data.model.basemodel.BaseNetworkResponseModelResponse
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.instant_booking_car_sharing.FilterResponse
import app.common.data.model.instant_booking_car_sharing.InstanceBookingFilterRequest
import app.common.data.networkbase.NetworkResult

class InstantFilterUseCase(private val walletRepository: WalletRepository) : UseCaseN<NetworkResultData<FilterResponse>, InstanceBookingFilterRequest>() {

    override suspend fun executeOnBackground(item: InstanceBookingFilterRequest): NetworkResultData<FilterResponse> {
        return when (val apppFouritemwaitingresponse = walletRepository.getInstanceBookingFilter(item)) {
            is NetworkResult.NetworkSuccess -> {
                // The result comes from the envelope that mapper returns, not from the raw cast
                // payload.
                val resultData =
                    mapper(apppFouritemwaitingresponse.data as BaseNetworkResponseModelResponse<FilterResponse>)
                NetworkResultData.DataSuccess(resultData.result)
            }
            is NetworkResult.NetworkError -> {
                // Server errors pass the repository's code and message through unchanged.
                NetworkResultData.DataError(
                    apppFouritemwaitingresponse.code,
                    apppFouritemwaitingresponse.message
                )
            }
            is NetworkResult.NetworkException -> {
                NetworkResultData.DataException(apppFouritemwaitingresponse.throwable)
            }
            else -> {
                // Outcomes other than success, error and exception become a DataError with the
                // fixed code "404".
                NetworkResultData.DataError("404", "un known")
            }
        }
    }

}
