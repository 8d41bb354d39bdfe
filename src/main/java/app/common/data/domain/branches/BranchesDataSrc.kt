/*
 * A thin data source that forwards branch calls to BranchesApi. It unpacks BranchRequest into a
 * query map before the branches call.
 */
package app.common.data.domain.branches

import app.common.data.model.branches.Branch
import app.common.data.model.branches.City
import app.common.data.model.branches.Region
import app.common.data.model.shared.AppResponse

class BranchesDataSrc(val api: BranchesApi) {

    suspend fun getRegions(bookingType: String): AppResponse<List<Region>> = api.getRegions(bookingType)

    suspend fun getCities(regionId: String, bookingType: String): AppResponse<List<City>> {
        return api.getCities(regionId, bookingType)
    }


    /**
     * The conversion to a map happens here, so layers above only deal with BranchRequest.
     */
    suspend fun getBranches(request: BranchRequest): AppResponse<List<Branch>> = api.getBranches(request.toMap())

}
