/*
 * Plugs the directions lookup into the shared UseCase base, which receives the error mapper.
 */
package app.common.data.domain.google_map.googlemapusecases

import app.common.data.baseusecase.UseCase
import app.common.data.domain.google_map.GoogleMapRepo
import app.common.data.mapper.CloudErrorMapper
import app.common.data.model.maps.DirectionsRequest
import app.common.data.model.maps.directions_response.DirectionsResponse
import retrofit2.Response

class GoogleMapDirectionUseCase constructor(
    errorUtil: CloudErrorMapper,
    private val googleMapRepo: GoogleMapRepo
) : UseCase<Response<DirectionsResponse>, DirectionsRequest>(errorUtil) {

    /**
     * Forwards the request to the repo and returns the raw Response, which this override never
     * makes null.
     */
    override suspend fun executeOnBackground(inff: DirectionsRequest): Response<DirectionsResponse>? {
       return googleMapRepo.getDirections(inff)
    }

}
