/*
 * Requests a list of Code entries from the wallet repository by a string key and wraps the outcome
 * as NetworkResultData<List<Code>>. The override performs one getCodes call and routes the
 * NetworkResult into one of four cases. Those are success with the mapped result list, error with
 * code and message, exception with the throwable, or a fixed "404" error for any other kind.
 */
package app.common.data.domain_network.walletapi.walletusecase

import androidx.compose.runtime.mutableStateListOf

import app.common.data.baseusecase.UseCaseN
import app.common.data.mapper.mapper
import app.common.data.model.basemodel.BaseNetworkResponseModelResponse
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.nationalities.Code
import app.common.data.networkbase.NetworkResult

class ListOfCodeUseCase(private val walletRepository: WalletRepository) : UseCaseN<NetworkResultData<List<Code>>, String>() {

    override suspend fun executeOnBackground(item: String): NetworkResultData<List<Code>> {
        val appwaitingdatalist = mutableStateListOf<Code>()
        // The string item goes straight to getCodes without any checks, so an empty string reaches
        // the repository as it is.
        return when (val apppFouritemwaitingresponse = walletRepository.getCodes(item)) {
            is NetworkResult.NetworkSuccess -> {
                val resultData =
                        mapper(apppFouritemwaitingresponse.data as BaseNetworkResponseModelResponse<List<Code>>)
                // The success value is the result field of the mapped envelope.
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
