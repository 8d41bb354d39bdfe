package app.common.data.domain_network.profile.data

import app.common.data.domain_network.profile.data.models.ConfirmDeleteAccountBody
import app.common.data.model.shared.AppResponse
import app.common.data.model.walletdatamodel.ResultProfileDataWallet
import app.common.data.networkbase.NetworkResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Deleting the account: first whether it may be deleted (the wallet's balance), then the deletion.
 */
interface ProfileApi {
    @GET("Loyalty/account/delete/check")
    suspend fun checkDeleteAccount(): NetworkResult<AppResponse<ResultProfileDataWallet>>

    @POST("Loyalty/account/delete/confirm")
    suspend fun confirmDeleteAccount(@Body body: ConfirmDeleteAccountBody): NetworkResult<AppResponse<ResultProfileDataWallet>>
}
