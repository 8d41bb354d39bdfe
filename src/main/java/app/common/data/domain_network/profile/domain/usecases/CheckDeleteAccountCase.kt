/*
 * Runs the repository's check call and converts its NetworkResult into the NetworkResultData form
 * that this UseCaseN subclass returns. Success, error and exception results map one to one.
 */
package app.common.data.domain_network.profile.domain.usecases

import app.common.data.baseusecase.UseCaseN
import app.common.data.domain_network.profile.domain.ProfileRepository
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.shared.AppResponse
import app.common.data.model.walletdatamodel.ResultProfileDataWallet
import app.common.data.networkbase.NetworkResult

class CheckDeleteAccountCase(private  val profileRepository: ProfileRepository) :
    UseCaseN<NetworkResultData<AppResponse<ResultProfileDataWallet>>, String>() {
    override suspend fun executeOnBackground(item: String):
            NetworkResultData<AppResponse<ResultProfileDataWallet>> {
        val result  = profileRepository.checkDeleteAccount()
        // Every branch returns directly. The payload, the code and message, or the throwable is
        // passed into the matching NetworkResultData type without change.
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
                // Any other NetworkResult subtype becomes a DataError with a fixed code and
                // message, so this method returns a NetworkResultData in every case.
                return NetworkResultData.DataError<AppResponse<ResultProfileDataWallet>>("404","un known")

            }
        }
    }
}
