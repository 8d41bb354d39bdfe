/*
 * Thin repository that passes the referral request straight to the injected RefferalApi and
 * returns its NetworkResult unchanged, with no mapping or caching.
 */
package app.common.data.domain_network.refferal.data

import app.common.data.model.auth.RefferalFriendResponse
import app.common.data.model.basemodel.BaseNetworkResponseModelResponse
import app.common.data.networkbase.NetworkResult

class RefferalRepo(val api: RefferalApi) {

    suspend fun getReferralInfoApex( ): NetworkResult<BaseNetworkResponseModelResponse<RefferalFriendResponse>> {

        return api.getReferralInfoApex()
    }

}
