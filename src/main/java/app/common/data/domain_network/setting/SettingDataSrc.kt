/*
 * Data source that lists settings through the generated settings API and wraps the result with
 * `call` into a paginated `CoreResponse`.
 */
package app.common.data.domain_network.setting

import app.chauffeur.swagger.api.SettingsApi
import app.chauffeur.swagger.model.Setting
import app.chauffeur.swagger.model.base.CoreResponse
import app.chauffeur.swagger.model.base.PaginationResult
import app.common.data.extension.call
import app.common.data.model.lisitings.settings.SettingsRequest

class SettingDataSrc(
    val api: SettingsApi,
) {
    /**
     * Filter and paging fields go by position and must follow the API method's parameter order.
     */
    suspend fun listSettings(
        request: SettingsRequest,
    ): CoreResponse<PaginationResult<Setting>> = call(
        api.listingsControllerSettings(
            request.perPage,
            request.page,
            request.name,
            request.type,
            request.startDate,
            request.endDate
        )
    )
}
