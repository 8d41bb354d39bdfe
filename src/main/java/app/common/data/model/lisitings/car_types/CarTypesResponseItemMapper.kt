/*
 * Converts MultipleCarTypeParent into CarTypesResponseItem. A null status code becomes 0, a null
 * message an empty string, and a null result an empty list; each car type is cut down to five
 * fields, and pagination is passed on as it is.
 */
package app.common.data.model.lisitings.car_types

import app.chauffeur.swagger.model.MultipleCarTypeParent
import com.sha.modelmapper.Mapper
import java.math.BigDecimal

class CarTypesResponseItemMapper : Mapper<MultipleCarTypeParent, CarTypesResponseItem> {
    override fun map(input: MultipleCarTypeParent) = CarTypesResponseItem(
        statusCode = input.statusCode ?: BigDecimal(0),
        message = input.message.orEmpty(),
        result = input.result.orEmpty().map { CarTypeItem(it.id, it.name, it.imagePath, it.estimateFare, it.dropoffSurchargeAmount) },
        pagination = input.pagination,
    )
}
