/*
 * Submits a top-up through WalletRepository.submitTopUp and reports the outcome as
 * NetworkResultData<SubmitTopUpResponse>. TopUpUseCase does the same with TopUpRequest and topUp;
 * the two differ only in request type, response type and repository call.
 */
package app.common.data.domain_network.walletapi.walletusecase

import app.common.data.baseusecase.UseCaseN
import app.common.data.mapper.mapper
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.basemodel.NetworkResultData.DataError
import app.common.data.model.basemodel.NetworkResultData.DataException
import app.common.data.model.basemodel.NetworkResultData.DataSuccess
import app.common.data.model.walletdatamodel.walletrequest.SubmitTopUpRequest
import app.common.data.model.walletdatamodel.walletrequest.SubmitTopUpResponse
import app.common.data.networkbase.NetworkResult

class SubMitTopUpUseCase (private val walletRepository: WalletRepository) :
    UseCaseN<NetworkResultData<SubmitTopUpResponse>, SubmitTopUpRequest>() {
    override suspend fun executeOnBackground(inff: SubmitTopUpRequest): NetworkResultData<SubmitTopUpResponse> {
        val result = walletRepository.submitTopUp(inff)
        // On success only the result property of what mapper() returns is wrapped in DataSuccess.
        // Failures keep their code and message or their throwable. Anything else becomes DataError
        // "404".
        return when (result) {
            is NetworkResult.NetworkSuccess ->
                return DataSuccess(result.data.mapper().result)
            is NetworkResult.NetworkError -> DataError(result.code, result.message)
            is NetworkResult.NetworkException -> DataException(result.throwable)
            else -> DataError("404", "un known")

        }
    }
}
