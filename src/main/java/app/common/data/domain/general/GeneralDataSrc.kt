/*
 * Wraps the generated general endpoints, sending each request through the shared call() extension;
 * only the operating-area reply is mapped to an app model here.
 */
package app.common.data.domain.general

import app.chauffeur.swagger.api.GeneralApi
import app.chauffeur.swagger.model.PointInAreaDTo
import app.chauffeur.swagger.model.ServerDateSchema
import app.chauffeur.swagger.model.force_update.ForceUpdateRequest
import app.chauffeur.swagger.model.force_update.ForceUpdateResponce
import app.common.data.extension.call
import app.common.data.model.general.SoftLaunchResponse
import app.common.data.model.general.SoftLaunchResponseMapper

class GeneralDataSrc(val api: GeneralApi) {
    suspend fun checkOperatingArea(
        request: PointInAreaDTo,
    ): SoftLaunchResponse {
        // The inner return leaves the whole function with the mapped value.
        return api.generalControllerSoftLanuch(request).call().let {
            return SoftLaunchResponseMapper().map(it)
        }
    }
    suspend fun serverDate(
    ): ServerDateSchema {
        return api.generalControllerServerDate().call()
    }
    /**
     * Only the result part of the reply is returned, and it may be null.
     */
    suspend fun appInfo(request: ForceUpdateRequest): ForceUpdateResponce? =
        api.appInfo(request.appName, request.platform, request.osVersion, request.appVersion).call().result
}
