/*
 * Asks the wallet repository to check a refund amount for a RequestRefundWallet and turns the
 * repository's NetworkResult into NetworkResultData for the caller. The single suspend override
 * makes one repository call and then branches on the kind of result. A success keeps the whole
 * response envelope, an error keeps its code and message, and an exception keeps its throwable.
 * Only the injected repository is held, so separate calls share no state.
 */
package app.common.data.domain_network.walletapi.walletusecase

import app.common.data.baseusecase.UseCaseN
import app.common.data.mapper.mapper
import app.common.data.model.basemodel.BaseNetworkResponseModelResponse
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.walletdatamodel.RefundResultDataResponse
import app.common.data.model.walletdatamodel.RequestRefundWallet
import app.common.data.networkbase.NetworkResult

class CheckRefundWalletUseCase(private val walletRepository: WalletRepository) : UseCaseN<NetworkResultData<BaseNetworkResponseModelResponse<RefundResultDataResponse>>, RequestRefundWallet>() {

    override suspend fun executeOnBackground(item: RequestRefundWallet): NetworkResultData<BaseNetworkResponseModelResponse<RefundResultDataResponse>> {
        return when (val apppFouritemwaitingresponse = walletRepository.checkWalletRefundAmount(item)) {
            is NetworkResult.NetworkSuccess -> {
                // The success payload is cast to the envelope type and mapper is run on it. The
                // envelope itself is then wrapped, not only its result field.
                val bubd: BaseNetworkResponseModelResponse<RefundResultDataResponse> =
                    (apppFouritemwaitingresponse.data as BaseNetworkResponseModelResponse<RefundResultDataResponse>)
                mapper(bubd)
                NetworkResultData.DataSuccess(bubd)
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
                // Any NetworkResult kind other than the three matched becomes a DataError with the
                // fixed code "404".
                NetworkResultData.DataError("404", "un known")
            }
        }
    }

}
