/*
 * Declares a Retrofit interface for the OTP send and verify endpoints, using the same paths as the
 * matching calls in WalletApi.
 */
package app.common.data.domain_network.walletapi

import app.common.data.model.auth.OtpResponse
import app.common.data.model.auth.SendOtpRequest
import app.common.data.model.auth.User
import app.common.data.model.auth.VerifyOtpRequest
import app.common.data.model.basemodel.BaseNetworkResponseModelResponse
import app.common.data.model.shared.AppResponse
import app.common.data.networkbase.NetworkResult

import retrofit2.http.Body
import retrofit2.http.POST

interface RelatedWalletApi {

    @POST("authentication/otp/send")
    suspend fun sendOTP(@Body request: SendOtpRequest): NetworkResult<BaseNetworkResponseModelResponse<OtpResponse>>


    /**
     * Unlike sendOTP, this call returns AppResponse directly rather than a NetworkResult wrapper.
     */
    @POST("authentication/otp/verify")
    suspend fun verifyOTP(@Body request: VerifyOtpRequest): AppResponse<User>

}
