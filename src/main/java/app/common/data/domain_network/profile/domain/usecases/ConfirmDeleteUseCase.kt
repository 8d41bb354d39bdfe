/*
 * Sends a ConfirmDeleteAccountBody through the repository's confirm call and converts the
 * resulting NetworkResult into NetworkResultData for this UseCaseN subclass. Success, error and
 * exception map one to one, and anything else becomes a fixed error.
 */
package app.common.data.domain_network.profile.domain.usecases

import app.common.data.baseusecase.UseCaseN
import app.common.data.domain_network.profile.data.models.ConfirmDeleteAccountBody
import app.common.data.domain_network.profile.domain.ProfileRepository
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.shared.AppResponse
import app.common.data.model.walletdatamodel.ResultProfileDataWallet
import app.common.data.networkbase.NetworkResult

class ConfirmDeleteUseCase(private  val profileRepository: ProfileRepository) :
    UseCaseN<NetworkResultData<AppResponse<ResultProfileDataWallet>>, ConfirmDeleteAccountBody>() {
    override suspend fun executeOnBackground(inff: ConfirmDeleteAccountBody): NetworkResultData<AppResponse<ResultProfileDataWallet>> {
        // The body is forwarded by named argument exactly as received. The repository call
        // suspends until its NetworkResult is available.
        val result  = profileRepository.confirmDeleteAccount(confirmDeleteAccountBody = inff)
        // Each branch copies its field into the matching NetworkResultData: data on success, code
        // and message on error, and the throwable on exception.
        when (result) {
            is NetworkResult.NetworkSuccess -> {
                return NetworkResultData.DataSuccess<AppResponse<ResultProfileDataWallet>>(result.data)
            }

            is NetworkResult.NetworkError -> {
                return NetworkResultData.DataError<AppResponse<ResultProfileDataWallet>>(result.code,result.message)
            }

            is NetworkResult.NetworkException -> {
                return NetworkResultData.DataException<AppResponse<ResultProfileDataWallet>>(result.throwable)
            }

            else -> {
                // Any unmatched subtype yields a DataError with a fixed code and message, so
                // callers never have to handle a missing result.
                return NetworkResultData.DataError<AppResponse<ResultProfileDataWallet>>("404","un known")

            }
        }
    }
}
