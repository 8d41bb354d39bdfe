/*
 * Holds optional paging, filter, date-range and sort parameters for a listing request; every field
 * defaults to null.
 */
package app.common.data.model.lisitings.settings

import java.math.BigDecimal

data class SettingsRequest(
    val page: BigDecimal? = null,
    val perPage: BigDecimal? = null,
    val name: String? = null,
    val type: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val sortBy: String? = null,
    val sortType: String? = null
)
