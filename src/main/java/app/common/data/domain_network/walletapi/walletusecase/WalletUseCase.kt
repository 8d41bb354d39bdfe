/*
 * Loads wallet profile data for an Int argument and maps the repository's NetworkResult onto
 * NetworkResultData, branch for branch like the transaction use cases: mapper's result on success,
 * code and message on error, and the throwable on exception.
 */
package app.common.data.domain_network.walletapi.walletusecase

import app.common.data.baseusecase.UseCaseN
import app.common.data.mapper.mapper
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.walletdatamodel.ResultProfileDataWallet
import app.common.data.networkbase.NetworkResult

class WalletUseCase(private val walletRepository: WalletRepository): UseCaseN<NetworkResultData<ResultProfileDataWallet>,Int>() {
    override suspend fun executeOnBackground(item: Int): NetworkResultData<ResultProfileDataWallet> {
        // item is passed straight to getProfileDataWallet, with no range or sign check made here.
        return when (val data = walletRepository.getProfileDataWallet(item)) {
        is NetworkResult.NetworkSuccess -> NetworkResultData.DataSuccess(
            mapper(data.data).result)
        is NetworkResult.NetworkError -> NetworkResultData.DataError(data.code, data.message)
        is NetworkResult.NetworkException -> NetworkResultData.DataException(data.throwable)
        else -> NetworkResultData.DataError("404", "un known")
    }
    }
}
