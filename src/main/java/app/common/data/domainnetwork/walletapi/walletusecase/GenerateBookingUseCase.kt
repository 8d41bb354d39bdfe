/*
 * Asks the wallet repository to generate a booking and turns its NetworkResult into a
 * NetworkResultData for the caller. On success the payload goes through mapper() and its result is
 * wrapped in DataSuccess. Errors keep their code and message, and exceptions keep their throwable.
 * Any other result becomes a fixed error.
 */
package app.common.data.domainnetwork.walletapi.walletusecase

import app.common.data.baseusecase.UseCaseN
import app.common.data.domain_network.walletapi.walletusecase.WalletRepository
import app.common.data.mapper.mapper
import app.common.data.model.basemodel.NetworkResultData
import app.common.data.model.walletdatamodel.GenerateBookingRequest
import app.common.data.model.walletdatamodel.GenerateBookingResponse
import app.common.data.networkbase.NetworkResult

class GenerateBookingUseCase (private val walletRepository : WalletRepository) : UseCaseN<NetworkResultData <GenerateBookingResponse>, GenerateBookingRequest>() {
    override suspend fun executeOnBackground(inff: GenerateBookingRequest): NetworkResultData <GenerateBookingResponse>
    {
        return when (val result = walletRepository.generateBook(inff)) {
            is NetworkResult.NetworkSuccess -> {
                val data = result.data.mapper()
                NetworkResultData.DataSuccess <GenerateBookingResponse>(data.result)
            }

            is NetworkResult.NetworkError -> NetworkResultData.DataError(result.code, result.message)
            is NetworkResult.NetworkException -> NetworkResultData.DataException(result.throwable)
            else -> {
                // Reached only for a NetworkResult subtype other than the three above; the code
                // and message are fixed literals.
                NetworkResultData.DataError("404", "un known")
            }
        }  as NetworkResultData<GenerateBookingResponse>
    }
}
