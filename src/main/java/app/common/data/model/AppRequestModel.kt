package app.common.data.model

import java.math.BigDecimal

/**
 * Paging, filter and sort queries shared by the list APIs; every field is optional.
 */
data class AppRequestModel(
    val perPage: BigDecimal? = null,
    val page: BigDecimal? = null,
    val name: String? = null,
    val type: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val sortBy: String? = null,
    val sortType: String? = null,
)
