/*
 * Calls WalletRepository.checkBalance with the amount, app id and mobile of a planned transfer and
 * returns NetworkResultData holding a CheckBalanceTransferResponse. It moves no money;
 * BalanceTransferUseeCase sends the transfer as a separate call.
 */
package app.common.data.domain_network.walletapi.walletusecase

import app.common.data.baseusecase.UseCaseN
import app.common.data.mapper.mapper
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.basemodel.NetworkResultData.DataError
import app.common.data.model.basemodel.NetworkResultData.DataException
import app.common.data.model.basemodel.NetworkResultData.DataSuccess
import app.common.data.model.walletdatamodel.walletrequest.CheckBalanceTransferResponse
import app.common.data.model.walletdatamodel.walletrequest.CheckBalanceTransferRequest
import app.common.data.networkbase.NetworkResult

/**
 * Checks a transfer before it is made; on success the caller gets the receiver's name.
 */
class CheckBalanceTransferUseeCase(private val walletRepository: WalletRepository) :
    UseCaseN<NetworkResultData<CheckBalanceTransferResponse>, CheckBalanceTransferRequest>() {
    /**
     * On success only the envelope's result is kept, and its customer_name can still be null. An
     * error keeps its code and message for onError, and an exception is wrapped for onException.
     */
    override suspend fun executeOnBackground(item: CheckBalanceTransferRequest): NetworkResultData<CheckBalanceTransferResponse> =
        when (val result = walletRepository.checkBalance(item)) {
            is NetworkResult.NetworkSuccess -> DataSuccess(result.data.mapper().result)
            is NetworkResult.NetworkError -> DataError(result.code, result.message)
            is NetworkResult.NetworkException -> DataException(result.throwable)
        }
}
