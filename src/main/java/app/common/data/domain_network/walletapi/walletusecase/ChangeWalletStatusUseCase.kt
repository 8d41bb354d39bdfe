/*
 * Sends a WalletChangeStatusRequest through WalletRepository.changeWalletStatus and returns
 * NetworkResultData whose success value is the WalletChangeStatusResponse taken from the response
 * envelope.
 */
package app.common.data.domain_network.walletapi.walletusecase

import app.common.data.baseusecase.UseCaseN
import app.common.data.mapper.mapper
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.basemodel.NetworkResultData.DataError
import app.common.data.model.basemodel.NetworkResultData.DataException
import app.common.data.model.basemodel.NetworkResultData.DataSuccess
import app.common.data.model.walletdatamodel.WalletChangeStatusResponse
import app.common.data.model.walletdatamodel.walletrequest.WalletChangeStatusRequest
import app.common.data.networkbase.NetworkResult

/**
 * Turns the wallet on or off.
 */
class ChangeWalletStatusUseCase(private val walletRepository: WalletRepository) :
    UseCaseN<NetworkResultData<WalletChangeStatusResponse>, WalletChangeStatusRequest>() {
    /**
     * Success keeps only the envelope's result, an error keeps the HTTP code and message for
     * onError, and a thrown failure is wrapped for onException. Adding a NetworkResult case stops
     * this when from compiling until it is handled here.
     */
    override suspend fun executeOnBackground(item: WalletChangeStatusRequest): NetworkResultData<WalletChangeStatusResponse> =
        when (val result = walletRepository.changeWalletStatus(item)) {
            is NetworkResult.NetworkSuccess -> DataSuccess(result.data.mapper().result)
            is NetworkResult.NetworkError -> DataError(result.code, result.message)
            is NetworkResult.NetworkException -> DataException(result.throwable)
        }
}
