/*
 * Retrofit interface for a directions request, returning the raw Response so callers can read the
 * HTTP status alongside the body.
 */
package app.common.data.domain.google_map

import app.common.data.model.maps.directions_response.DirectionsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GoogleMapApi {
    /**
     * The path is relative, so the Retrofit base URL this interface is built with decides the
     * host.
     */
    @GET("directions/json")
    suspend fun getDirections(
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("waypoints") wayPoints: String,
        @Query("sensor") sensor: Boolean,
        @Query("mode") mode: String,
        @Query("key") key: String,
    ): Response<DirectionsResponse>
}
