/*
 * Calls the directions API and returns the Retrofit Response unchanged, leaving status checks to
 * callers.
 */
package app.common.data.domain.google_map

import app.common.data.model.maps.DirectionsRequest
import app.common.data.model.maps.directions_response.DirectionsResponse
import retrofit2.Response

class GoogleMapDataSrc(val api : GoogleMapApi) {

    suspend fun getDirections( request: DirectionsRequest):Response<DirectionsResponse>{
       // Points become "lat,lng" text; a null coordinate prints as null.
       return api.getDirections("${request.origin?.latitude},${request.origin?.longitude}",
                "${request.destination?.latitude},${request.destination?.longitude}",
                 request.waypoints, request.sensor,
                      request.mode,request.key)
    }
}
