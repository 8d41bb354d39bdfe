/*
 * Holds reason-listing query filters for paging, name, type, date range and sort; every field is
 * nullable and defaults to null.
 */
package app.common.data.model.lisitings.reasons

import java.math.BigDecimal

data class ListReasonsRequest(
    val page: BigDecimal? = null,
    val perPage: BigDecimal? = null,
    val name: String? = null,
    val type: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val sortBy: String? = null,
    val sortType: String? = null
)
