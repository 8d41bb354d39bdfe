/*
 * Converts the generated MultipleFavoriteLocationParent into FavLocationsResponseItem. A missing
 * status code becomes 0, a missing message an empty string, and a missing result goes to
 * FavLocationItemMapper as empty. Pagination is copied field by field and stays null when the
 * response has none.
 */
package app.common.data.model.favourite_locations

import app.chauffeur.swagger.model.MultipleFavoriteLocationParent
import com.sha.modelmapper.Mapper
import java.math.BigDecimal

class FavLocationResponseItemMapper : Mapper<MultipleFavoriteLocationParent, FavLocationsResponseItem> {
    override fun map(input: MultipleFavoriteLocationParent) = FavLocationsResponseItem(
        statusCode = input.statusCode ?: BigDecimal(0),
        message = input.message.orEmpty(),
        result = FavLocationItemMapper().map(input.result.orEmpty()),
        pagination = input.pagination?.run { PaginationSchemaItem(page, take, itemsCount, hasNextPage) },
    )
}
