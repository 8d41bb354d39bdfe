/*
 * Starts a top-up by sending TopUpRequest through WalletRepository.topUp and returns
 * NetworkResultData<TopUpResponse>. Success, server error and exception each stay separate cases:
 * DataSuccess, DataError and DataException.
 */
package app.common.data.domain_network.walletapi.walletusecase

import app.common.data.baseusecase.UseCaseN
import app.common.data.mapper.mapper
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.basemodel.NetworkResultData.DataError
import app.common.data.model.basemodel.NetworkResultData.DataException
import app.common.data.model.basemodel.NetworkResultData.DataSuccess
import app.common.data.model.walletdatamodel.walletrequest.TopUpRequest
import app.common.data.model.walletdatamodel.walletrequest.TopUpResponse
import app.common.data.networkbase.NetworkResult

class TopUpUseCase (private val walletRepository: WalletRepository) :
    UseCaseN<NetworkResultData<TopUpResponse>, TopUpRequest>() {
    /**
     * The request is forwarded unchanged, so any validation of amounts or fields happens outside
     * this class.
     */
    override suspend fun executeOnBackground(inff: TopUpRequest): NetworkResultData<TopUpResponse> {
        val result = walletRepository.topUp(inff)
        // A NetworkResult kind not listed here is reported as DataError with code "404".
        return when (result) {
            is NetworkResult.NetworkSuccess ->
                return DataSuccess(result.data.mapper().result)
            is NetworkResult.NetworkError -> DataError(result.code, result.message)
            is NetworkResult.NetworkException -> DataException(result.throwable)
            else -> DataError("404", "un known")

        }
    }
}
