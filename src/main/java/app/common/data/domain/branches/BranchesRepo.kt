/*
 * Repository layer over BranchesDataSrc. Each method passes its arguments through unchanged and
 * returns the AppResponse as received, with no caching or mapping.
 */
package app.common.data.domain.branches

import app.common.data.model.branches.Branch
import app.common.data.model.branches.City
import app.common.data.model.branches.Region
import app.common.data.model.shared.AppResponse

class BranchesRepo(val src: BranchesDataSrc) {

    suspend fun getBranches(request: BranchRequest): AppResponse<List<Branch>> =
        src.getBranches(request)

    suspend fun getRegions(bookingType: String): AppResponse<List<Region>> =
        src.getRegions(bookingType)

    /**
     * regionId and bookingType keep the argument order that BranchesDataSrc and the API expect.
     */
    suspend fun getCities(regionId: String, bookingType: String): AppResponse<List<City>> =
        src.getCities(regionId, bookingType)

}
