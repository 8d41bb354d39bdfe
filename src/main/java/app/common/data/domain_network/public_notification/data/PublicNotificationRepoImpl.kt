/*
 * Data-layer implementation of `PublicNotificationRepo` that hands each subscription request
 * directly to `PublicNotificationApi`.
 */
package app.common.data.domain_network.public_notification.data

import app.common.data.domain_network.public_notification.data.models.PublicNotificationRequest
import app.common.data.domain_network.public_notification.data.models.PublicNotificationResponse
import app.common.data.domain_network.public_notification.domain.PublicNotificationRepo
import app.common.data.model.basemodel.BaseNetworkResponseModelResponse
import app.common.data.networkbase.NetworkResult

class PublicNotificationRepoImpl(private val publicNotificationApi: PublicNotificationApi) :
    PublicNotificationRepo {

    override suspend fun postNotificationSubscribe(request: PublicNotificationRequest?):
            NetworkResult<BaseNetworkResponseModelResponse<PublicNotificationResponse>> {
        // Null requests and failures reach the caller unchanged, because this layer does no
        // mapping or checks.
        return publicNotificationApi.postNotificationsSubscribe(request)
    }
}
