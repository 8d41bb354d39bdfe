/*
 * Fetches one page of wallet transactions with no filters and turns the repository's NetworkResult
 * into NetworkResultData. A success payload goes through mapper and its result becomes the data,
 * while an error code and message, or a thrown exception, are passed on as they are.
 */
package app.common.data.domain_network.walletapi.walletusecase

import app.common.data.baseusecase.UseCaseN
import app.common.data.mapper.mapper
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.walletdatamodel.ResultTransActionWallet
import app.common.data.model.walletdatamodel.walletrequest.FilterListRequest
import app.common.data.model.walletdatamodel.walletrequest.TransActionRequest
import app.common.data.networkbase.NetworkResult

class WalletTransActionUseCase(private val walletRepository: WalletRepository) : UseCaseN<NetworkResultData<ResultTransActionWallet>, TransActionRequest>() {
    override suspend fun executeOnBackground(item: TransActionRequest): NetworkResultData<ResultTransActionWallet> {
        // A null pageSize throws NullPointerException at !! before the repository is called;
        // item.filterList is not read here, since an empty FilterListRequest is always sent.
        return when (val data = walletRepository.getTransAction(item.appId ,item.pageSize!!,item.pageOffset, FilterListRequest(listOf()))) {
            is NetworkResult.NetworkSuccess -> NetworkResultData.DataSuccess(
                mapper(data.data).result
            )
            is NetworkResult.NetworkError -> NetworkResultData.DataError(data.code, data.message)
            is NetworkResult.NetworkException -> NetworkResultData.DataException(data.throwable)
            else -> NetworkResultData.DataError("404", "un known")
        }
    }
}
