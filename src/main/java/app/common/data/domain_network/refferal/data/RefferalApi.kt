/*
 * Retrofit interface with one suspend GET call, whose response is typed directly as a
 * NetworkResult wrapping the referral response model.
 */
package app.common.data.domain_network.refferal.data

import app.common.data.model.auth.RefferalFriendResponse
import app.common.data.model.basemodel.BaseNetworkResponseModelResponse
import app.common.data.networkbase.NetworkResult
import retrofit2.http.GET

interface RefferalApi {


    /**
     * The path is relative, so it resolves against the base URL that the Retrofit instance was
     * built with.
     */
    @GET("Loyalty/refer/get")
    suspend fun getReferralInfoApex():
            NetworkResult<BaseNetworkResponseModelResponse<RefferalFriendResponse>>


}
