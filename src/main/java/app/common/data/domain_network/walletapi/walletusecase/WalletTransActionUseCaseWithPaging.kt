/*
 * Does the same transaction-page lookup as the unfiltered use case, except that the request's own
 * filterList is sent to the repository. Each outcome branch also writes an info log tagged
 * WalletUseCaseWithPaging before building its NetworkResultData.
 */
package app.common.data.domain_network.walletapi.walletusecase

import android.util.Log
import app.common.data.baseusecase.UseCaseN
import app.common.data.mapper.mapper
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.walletdatamodel.ResultTransActionWallet
import app.common.data.model.walletdatamodel.walletrequest.FilterListRequest
import app.common.data.model.walletdatamodel.walletrequest.TransActionRequest
import app.common.data.networkbase.NetworkResult

class WalletTransActionUseCaseWithPaging(private val walletRepository: WalletRepository) : UseCaseN<NetworkResultData<ResultTransActionWallet>, TransActionRequest>() {
    override suspend fun executeOnBackground(item: TransActionRequest): NetworkResultData<ResultTransActionWallet> {
        // item.filterList is wrapped in FilterListRequest as given; a null pageSize fails at !!
        // with NullPointerException before any call is made.
        return when (val data = walletRepository.getTransAction(item.appId ,item.pageSize!!,item.pageOffset, FilterListRequest(item.filterList))) {
            is NetworkResult.NetworkSuccess -> {
              Log.i("WalletUseCaseWithPaging","success")
                NetworkResultData.DataSuccess(
                mapper(data.data).result
            )}
            is NetworkResult.NetworkError ->  {
                Log.i("WalletUseCaseWithPaging","NetworkError")
                NetworkResultData.DataError(data.code, data.message)}
            is NetworkResult.NetworkException ->  {
                Log.i("WalletUseCaseWithPaging","NetworkException")
                NetworkResultData.DataException(data.throwable)}
            else -> {
                // Any other NetworkResult subtype becomes DataError with the fixed code "404" and
                // message "unknown", spelled differently from the "un known" used by the
                // unfiltered use case.
                Log.i("WalletUseCaseWithPaging","else")
                NetworkResultData.DataError("404", "unknown")}
        }
    }
}
