/*
 * Applies a promo code through WalletRepository and turns the network result into
 * NetworkResultData. Run through UseCaseN.execute, the call happens on the IO dispatcher and the
 * result reaches onResult on the main thread.
 */
package app.common.data.domain_network.walletapi.walletusecase

import app.common.data.baseusecase.UseCaseN
import app.common.data.mapper.mapper
import app.common.data.model.basemodel.BaseNetworkResponseModelResponse
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.basemodel.NetworkResultData.DataError
import app.common.data.model.basemodel.NetworkResultData.DataException
import app.common.data.model.basemodel.NetworkResultData.DataSuccess
import app.common.data.model.walletdatamodel.AddPromoCodeResponse
import app.common.data.model.walletdatamodel.RequestPromoCode
import app.common.data.networkbase.NetworkResult

/**
 * Applies a promo code; the caller gets the whole response, whose message tells the outcome.
 */
class AddPromoCodeUseCase(private val walletRepository: WalletRepository) :
    UseCaseN<NetworkResultData<BaseNetworkResponseModelResponse<AddPromoCodeResponse>>, RequestPromoCode>() {
    /**
     * The when is an expression without else, so it compiles only while these three branches cover
     * every NetworkResult type. Success maps the body with mapper(), an error keeps its code and
     * message, and an exception keeps its throwable.
     */
    override suspend fun executeOnBackground(item: RequestPromoCode): NetworkResultData<BaseNetworkResponseModelResponse<AddPromoCodeResponse>> =
        when (val result = walletRepository.applyPromoCode(item)) {
            is NetworkResult.NetworkSuccess -> DataSuccess(result.data.mapper())
            is NetworkResult.NetworkError -> DataError(result.code, result.message)
            is NetworkResult.NetworkException -> DataException(result.throwable)
        }
}
