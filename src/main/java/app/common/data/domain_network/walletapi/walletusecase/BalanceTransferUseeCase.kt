/*
 * Sends a BalanceTransferRequest through WalletRepository.balanceTransfer and turns the
 * NetworkResult into NetworkResultData, so callers branch with onSuccess, onError and onException
 * instead of on raw network types.
 */
package app.common.data.domain_network.walletapi.walletusecase

import app.common.data.baseusecase.UseCaseN
import app.common.data.mapper.mapper
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.basemodel.NetworkResultData.DataError
import app.common.data.model.basemodel.NetworkResultData.DataException
import app.common.data.model.basemodel.NetworkResultData.DataSuccess
import app.common.data.model.walletdatamodel.walletrequest.BalanceTransferResponse
import app.common.data.model.walletdatamodel.walletrequest.BalanceTransferRequest
import app.common.data.networkbase.NetworkResult

/**
 * Transfers balance to another mobile once its OTP is verified.
 */
class BalanceTransferUseeCase(private val walletRepository: WalletRepository) :
    UseCaseN<NetworkResultData<BalanceTransferResponse>, BalanceTransferRequest>() {
    /**
     * The when has no else, so it compiles only while it covers every NetworkResult case. On
     * success the envelope passes through mapper(), which returns it unchanged, and only its
     * result reaches DataSuccess; the envelope's status code and message are dropped.
     */
    override suspend fun executeOnBackground(item: BalanceTransferRequest): NetworkResultData<BalanceTransferResponse> =
        when (val result = walletRepository.balanceTransfer(item)) {
            is NetworkResult.NetworkSuccess -> DataSuccess(result.data.mapper().result)
            is NetworkResult.NetworkError -> DataError(result.code, result.message)
            is NetworkResult.NetworkException -> DataException(result.throwable)
        }
}
