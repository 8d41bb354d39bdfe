/*
 * Retrofit endpoints listing regions, cities and branches. Each takes a booking type code and
 * wraps its result in AppResponse.
 */
package app.common.data.domain.branches

import app.common.data.model.branches.Branch
import app.common.data.model.branches.City
import app.common.data.model.branches.Region
import app.common.data.model.shared.AppResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BranchesApi {
    @GET("locations/cities")
    suspend fun getCities(
        @Query("region_id") regionId: String,
        @Query("booking_type") bookingType: String,
    ): AppResponse<List<City>>

    /**
     * The filters travel as query parameters even though this is a POST. The map comes from
     * BranchRequest.toMap in BranchesDataSrc.
     */
    @POST("locations/branches")
    suspend fun getBranches(@QueryMap args: HashMap<String, String>): AppResponse<List<Branch>>

    @GET("locations/regions")
    suspend fun getRegions(@Query("booking_type") bookingType: String): AppResponse<List<Region>>

}
