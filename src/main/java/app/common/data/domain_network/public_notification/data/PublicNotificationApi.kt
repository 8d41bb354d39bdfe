/*
 * Retrofit interface for subscribing to notifications. The response comes back wrapped in
 * `NetworkResult`, not as a raw body.
 */
package app.common.data.domain_network.public_notification.data

import app.common.data.domain_network.public_notification.data.models.PublicNotificationRequest
import app.common.data.domain_network.public_notification.data.models.PublicNotificationResponse
import app.common.data.model.basemodel.BaseNetworkResponseModelResponse
import app.common.data.networkbase.NetworkResult
import retrofit2.http.Body
import retrofit2.http.POST

interface PublicNotificationApi {
    /**
     * The body is nullable, so callers may send a request without a body.
     */
    @POST("api/notifications/subscribe")
    suspend fun postNotificationsSubscribe(
        @Body request: PublicNotificationRequest?,
    ): NetworkResult<BaseNetworkResponseModelResponse<PublicNotificationResponse>>
}
