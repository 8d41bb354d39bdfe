/*
 * Loads wallet transaction history for a TransActionRequest and returns it as
 * NetworkResultData<ResultTransActionWallet>. executeOnBackground first wraps the request's
 * filterList in a FilterListRequest and then makes one getTransAction call. It maps the
 * NetworkResult kinds to success, error, exception, or a fixed "404" error. Only the injected
 * repository is held, so each call stands on its own.
 */
package app.common.data.domain_network.walletapi.walletusecase

import app.common.data.baseusecase.UseCaseN
import app.common.data.mapper.mapper
import app.common.data.model.basemodel.BaseNetworkResponseModelResponse
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.walletdatamodel.ResultTransActionWallet
import app.common.data.model.walletdatamodel.walletrequest.FilterListRequest
import app.common.data.model.walletdatamodel.walletrequest.TransActionRequest
import app.common.data.networkbase.NetworkResult

class ListOfHistory(private val walletRepository: WalletRepository) : UseCaseN<NetworkResultData<ResultTransActionWallet>, TransActionRequest>() {

    override suspend fun executeOnBackground(item: TransActionRequest): NetworkResultData<ResultTransActionWallet> {
        // The filter list is passed on unchanged inside the FilterListRequest wrapper that the
        // repository call expects.
        val filterListRequest = FilterListRequest(item.filterList)
        // pageSize must be non-null, because the !! throws NullPointerException before any request
        // is sent. The third argument is the fixed string "1" whatever the request contains.
        return when (val apppFouritemwaitingresponse = walletRepository.getTransAction(item.appId, item.pageSize!!, "1", filterListRequest)) {
            is NetworkResult.NetworkSuccess -> {
                val resultData =
                        mapper(apppFouritemwaitingresponse.data as BaseNetworkResponseModelResponse<ResultTransActionWallet>)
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
                // The fallback error message here is "unknown", while the other wallet use cases
                // use "un known".
                NetworkResultData.DataError("404", "unknown")
            }
        }
    }

}
