/*
 * Wraps a favourite-locations reply: the status code, message, items and optional pagination,
 * which default to zero, empty, empty and null.
 */
package app.common.data.model.favourite_locations

import java.math.BigDecimal

data class FavLocationsResponseItem(
        val statusCode: BigDecimal = BigDecimal(0),
        val message : String = "",
        val result: List<FavLocationItem> = emptyList(),
        val pagination: PaginationSchemaItem? = null
)
