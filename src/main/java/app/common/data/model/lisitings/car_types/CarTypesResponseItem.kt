/*
 * Wraps a car-type listing reply; status, message, CarTypeItem results and pagination default to
 * zero, blank, empty and null.
 */
package app.common.data.model.lisitings.car_types

import app.chauffeur.swagger.model.PaginationSchema
import java.math.BigDecimal

data class CarTypesResponseItem(
    val statusCode: BigDecimal = BigDecimal(0),
    val message: String = "",
    val result: List<CarTypeItem> = emptyList(),
    val pagination: PaginationSchema? = null

)
