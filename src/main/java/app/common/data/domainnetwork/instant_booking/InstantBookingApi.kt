/*
 * Declares the Retrofit endpoint for instant bookings: a POST to cs/car/instance carrying the
 * request as its body, suspending until a wrapped list of booking items returns.
 */
package app.common.data.domainnetwork.instant_booking

import app.common.data.model.basemodel.BaseNetworkResponseModelResponse
import app.common.data.model.instant_booking_car_sharing.InstantBookingItem
import app.common.data.model.instant_booking_car_sharing.SendInstanceBookingRequest
import app.common.data.networkbase.NetworkResult
import retrofit2.http.Body
import retrofit2.http.POST

interface InstantBookingApi {

    
    @POST("cs/car/instance")
    suspend fun getInstanceBookings(
        @Body sendInstanceBookingRequest: SendInstanceBookingRequest
    ):NetworkResult<BaseNetworkResponseModelResponse<List<InstantBookingItem>>>


}
