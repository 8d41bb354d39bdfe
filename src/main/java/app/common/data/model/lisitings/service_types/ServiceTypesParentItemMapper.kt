/*
 * Converts MultipleServiceTypeParent into MultipleServiceTypeParentItem. A missing status becomes
 * 0, a missing message an empty string, and a missing result goes to ServiceTypeItemMapper as
 * empty; pagination is passed on unchanged.
 */
package app.common.data.model.lisitings.service_types

import app.chauffeur.swagger.model.MultipleServiceTypeParent
import com.sha.modelmapper.Mapper
import java.math.BigDecimal

class ServiceTypesParentItemMapper : Mapper<MultipleServiceTypeParent, MultipleServiceTypeParentItem> {
    override fun map(input: MultipleServiceTypeParent) = MultipleServiceTypeParentItem(
        statusCode = input.statusCode ?: BigDecimal(0),
        message = input.message.orEmpty(),
        result = ServiceTypeItemMapper().map(input.result.orEmpty()),
        pagination = input.pagination,
    )
}
