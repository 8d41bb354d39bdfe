package app.common.data.domain.apn

import app.common.data.domain_network.apn.ApnApi
import app.common.data.model.shared.AppResponse

/**
 * domain layer to access apn API calls
 */
class ApnDataSrc(val api: ApnApi) {

    /**
     * Forwards the token unchanged and returns the API response as is.
     */
    suspend fun deleteApn(token: String): AppResponse<Any> {
        return api.deleteApn(token)
    }

}
