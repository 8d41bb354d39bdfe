/*
 * Fetches promo codes for an app id and a promo code from the wallet repository. It converts the
 * NetworkResult into NetworkResultData that carries only the list. executeOnBackground makes one
 * repository call and maps success, error, exception and any other outcome onto a matching
 * NetworkResultData case. Only the injected repository is kept between calls.
 */
package app.common.data.domain_network.walletapi.walletusecase

import app.common.data.baseusecase.UseCaseN
import app.common.data.mapper.mapper
import app.common.data.model.basemodel.BaseNetworkResponseModelResponse
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.walletdatamodel.PromoCodeData
import app.common.data.model.walletdatamodel.RequestGetPromoCode
import app.common.data.networkbase.NetworkResult

class GetPromoCodeUseCase(private val walletRepository: WalletRepository) : UseCaseN<NetworkResultData<List<PromoCodeData>>, RequestGetPromoCode>() {

    override suspend fun executeOnBackground(item: RequestGetPromoCode): NetworkResultData<List<PromoCodeData>> {
        // A null appId falls back to 1, so a request with appId = null is sent with appId 1.
        return when (val apppFouritemwaitingresponse = walletRepository.getPromoCodes(item.appId ?: 1, item.promoCode)) {
            is NetworkResult.NetworkSuccess -> {
                val resultData =
                        mapper(apppFouritemwaitingresponse.data as BaseNetworkResponseModelResponse<List<PromoCodeData>>)
                // Only the result field of the envelope returned by mapper reaches the caller, and
                // the envelope's other fields are dropped.
                NetworkResultData.DataSuccess(resultData.result)
            }
            is NetworkResult.NetworkError -> {
                NetworkResultData.DataError(
                        apppFouritemwaitingresponse.code,
                        apppFouritemwaitingresponse.message
                )
            }
            is NetworkResult.NetworkException -> {
                NetworkResultData.DataException(apppFouritemwaitingresponse.throwable)
            }
            else -> {
                NetworkResultData.DataError("404", "un known")
            }
        }
    }

}
