/*
 * Holds one page of service-type results, plus status, message and optional pagination, with
 * defaults for every field.
 */
package app.common.data.model.lisitings.service_types

import app.chauffeur.swagger.model.PaginationSchema
import java.math.BigDecimal

data class MultipleServiceTypeParentItem(
    val statusCode: BigDecimal = BigDecimal(0),
    val message: String = "",
    val result: List<ServiceTypeItem> = listOf(),
    val pagination: PaginationSchema? = null,
)
