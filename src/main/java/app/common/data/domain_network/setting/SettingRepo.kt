/*
 * Repository that forwards settings listing requests unchanged to `SettingDataSrc`.
 */
package app.common.data.domain_network.setting

import app.chauffeur.swagger.model.Setting
import app.chauffeur.swagger.model.base.CoreResponse
import app.chauffeur.swagger.model.base.PaginationResult
import app.common.data.model.lisitings.settings.SettingsRequest

class SettingRepo(private val src: SettingDataSrc) {

    suspend fun listSettings(
        request: SettingsRequest,
    ): CoreResponse<PaginationResult<Setting>> = src.listSettings(request)
}
