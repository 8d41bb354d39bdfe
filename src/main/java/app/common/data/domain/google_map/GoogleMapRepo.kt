/*
 * Passes direction requests straight to GoogleMapDataSrc and adds nothing, so callers see the same
 * raw Retrofit Response.
 */
package app.common.data.domain.google_map

import app.common.data.model.maps.DirectionsRequest
import app.common.data.model.maps.directions_response.DirectionsResponse
import retrofit2.Response

class GoogleMapRepo  (private  val src : GoogleMapDataSrc) {

    suspend fun getDirections(request:DirectionsRequest): Response<DirectionsResponse>{
        return src.getDirections(request)
    }
}
