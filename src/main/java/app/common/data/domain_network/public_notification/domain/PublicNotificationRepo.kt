/*
 * Domain contract for posting a notification subscription. The data layer supplies it through
 * `PublicNotificationRepoImpl`.
 */
package app.common.data.domain_network.public_notification.domain

import app.common.data.domain_network.public_notification.data.models.PublicNotificationRequest
import app.common.data.domain_network.public_notification.data.models.PublicNotificationResponse
import app.common.data.model.basemodel.BaseNetworkResponseModelResponse
import app.common.data.networkbase.NetworkResult

interface PublicNotificationRepo {
    /**
     * The request may be null, and the returned `NetworkResult` carries the outcome.
     */
    suspend fun postNotificationSubscribe(
        request: PublicNotificationRequest?,
    ): NetworkResult<BaseNetworkResponseModelResponse<PublicNotificationResponse>>
}
