/*
 * Fetches referral information from the repository and converts the network result into a
 * NetworkResultData for callers of this use case. Success, error and exception results map one to
 * one. Any other result variant becomes a DataError with code "404".
 */
package app.common.data.domain_network.refferal.domain

import app.common.data.baseusecase.UseCaseN
import app.common.data.domain_network.refferal.data.RefferalRepo
import app.common.data.model.auth.RefferalFriendResponse
import app.common.data.model.basemodel.BaseNetworkResponseModelResponse
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.networkbase.NetworkResult

class GetRefferalCase(private val repo: RefferalRepo) :
    UseCaseN<NetworkResultData<RefferalFriendResponse>, String>() {
    override suspend fun executeOnBackground(item: String): NetworkResultData<RefferalFriendResponse> {

        return when (val result = repo.getReferralInfoApex()) {
            is NetworkResult.NetworkSuccess -> {
                val data =
                    result.data as BaseNetworkResponseModelResponse<RefferalFriendResponse>
                // The response envelope is unwrapped here, and only its result field is passed on
                // as the success payload.
                NetworkResultData.DataSuccess(data.result)
            }

            is NetworkResult.NetworkError -> {
                NetworkResultData.DataError(code = result.code, errorMsg = result.message)
            }

            is NetworkResult.NetworkException -> {
                NetworkResultData.DataException(exception = result.throwable)
            }

            else -> {
                // Covers every NetworkResult variant not matched above, using a fixed code and
                // message.
                NetworkResultData.DataError(code = "404", errorMsg = "un known")
            }
        }
    }
}
