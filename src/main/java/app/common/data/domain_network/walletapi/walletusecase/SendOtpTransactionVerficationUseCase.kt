/*
 * Requests an OTP for transaction verification through WalletRepository.sendOTP and turns the
 * NetworkResult into a NetworkResultData<OtpResponse>, so callers of the UseCaseN base get
 * DataSuccess, DataError or DataException instead of the network layer's types.
 */
package app.common.data.domain_network.walletapi.walletusecase

import app.common.data.baseusecase.UseCaseN
import app.common.data.mapper.mapper
import app.common.data.model.auth.OtpResponse
import app.common.data.model.auth.SendOtpRequest
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.basemodel.NetworkResultData.DataError
import app.common.data.model.basemodel.NetworkResultData.DataException
import app.common.data.model.basemodel.NetworkResultData.DataSuccess
import app.common.data.networkbase.NetworkResult

class SendOtpTransactionVerficationUseCase(private val walletRepository: WalletRepository) :
    UseCaseN<NetworkResultData<OtpResponse>, SendOtpRequest>() {
    /**
     * inff goes to the repository as is; nothing here checks or changes it.
     */
    override suspend fun executeOnBackground(inff: SendOtpRequest): NetworkResultData<OtpResponse> {
        val result = walletRepository.sendOTP(inff)
        // Error code and message pass through unchanged; any NetworkResult kind not matched above
        // gets the fixed code "404" with message "un known".
        return when (result) {
            is NetworkResult.NetworkSuccess ->
                return DataSuccess(result.data.mapper().result)
            is NetworkResult.NetworkError -> DataError(result.code, result.message)
            is NetworkResult.NetworkException -> DataException(result.throwable)
            else -> DataError("404", "un known")

        }
    }
}
