/*
 * Verifies a transaction OTP through WalletRepository.verifyOTP and returns the verified User as
 * NetworkResultData<User>. The User is the result property of the mapped response body.
 */
package app.common.data.domain_network.walletapi.walletusecase

import app.common.data.baseusecase.UseCaseN
import app.common.data.mapper.mapper
import app.common.data.model.auth.User
import app.common.data.model.auth.VerifyOtpRequest
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.basemodel.NetworkResultData.DataError
import app.common.data.model.basemodel.NetworkResultData.DataException
import app.common.data.model.basemodel.NetworkResultData.DataSuccess
import app.common.data.networkbase.NetworkResult

class VerifyOtpTransactionVerficationUseCase(
    private val walletRepository: WalletRepository
) : UseCaseN<NetworkResultData<User>, VerifyOtpRequest>() {
    /**
     * Only the result property of the mapped body reaches the caller on success.
     */
    override suspend fun executeOnBackground(inff: VerifyOtpRequest): NetworkResultData<User> {
        val result = walletRepository.verifyOTP(inff)
        // Server errors keep their own code, and exceptions keep their throwable. Any other result
        // kind becomes DataError "404".
        return when (result) {
            is NetworkResult.NetworkSuccess ->
                return DataSuccess(result.data.mapper().result)
            is NetworkResult.NetworkError -> DataError(result.code, result.message)
            is NetworkResult.NetworkException -> DataException(result.throwable)
            else -> DataError("404", "un known")
        }
    }
}
