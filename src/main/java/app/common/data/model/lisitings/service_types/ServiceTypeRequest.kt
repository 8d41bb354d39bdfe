/*
 * Carries optional paging, name, date-range and sort filters for a service-type listing query;
 * each defaults to null.
 */
package app.common.data.model.lisitings.service_types

import java.math.BigDecimal

data class ServiceTypeRequest(
    val page: BigDecimal? = null,
    val perPage: BigDecimal? = null,
    val name: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val sortBy: String? = null,
    val sortType: String? = null,

)
