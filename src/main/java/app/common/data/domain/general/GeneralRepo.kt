/*
 * Sits between callers and GeneralDataSrc: operating-area and app-info requests pass straight
 * through, while the raw server date is converted here.
 */
package app.common.data.domain.general

import app.chauffeur.swagger.model.PointInAreaDTo
import app.chauffeur.swagger.model.force_update.ForceUpdateRequest
import app.chauffeur.swagger.model.force_update.ForceUpdateResponce
import app.common.data.model.general.ServerDateResponse
import app.common.data.model.general.ServerDateResponseMapper
import app.common.data.model.general.SoftLaunchResponse

class GeneralRepo(val src: GeneralDataSrc) {


    suspend fun checkOperatingArea(
        request: PointInAreaDTo,
    ): SoftLaunchResponse {
        return src.checkOperatingArea(request)
    }

    suspend fun serverDate(
    ): ServerDateResponse{
       // The return inside let ends the function, so the caller gets the mapped
       // ServerDateResponse, not the swagger schema.
       src.serverDate().let {
           return ServerDateResponseMapper().map(it)
       }
    }

    suspend fun appInfo(request: ForceUpdateRequest): ForceUpdateResponce? = src.appInfo(request)
}
