/*
 * Converts nullable ServiceTypeItemApi objects, singly or in lists, into ServiceTypeItem values,
 * filling gaps with defaults so callers always get a non-null item.
 */
package app.common.data.model.lisitings.service_types

import app.chauffeur.swagger.model.ServiceType
import app.chauffeur.swagger.model.limited_pickup.ServiceTypeItemApi
import com.sha.modelmapper.Mapper

class ServiceTypeItemNewMapper : Mapper<ServiceTypeItemApi?, ServiceTypeItem> {
    /**
     * A null input yields empty strings, null timestamps and type INSTANT; missing timestamps stay
     * null instead of becoming empty.
     */
    override fun map(input: ServiceTypeItemApi?): ServiceTypeItem {
        return ServiceTypeItem(
            _id = input?._id ?: "",
            name = input?.name ?: "",
            description = input?.description ?: "",
            imagePath = input?.imagePath ?: "",
            createAt = input?.createAt,
            updatedAt = input?.updatedAt,
            type = input?.type ?: ServiceType.TypeEnum.INSTANT,
        )
    }

    fun map(input: List<ServiceTypeItemApi>): List<ServiceTypeItem> {
        return input.map {
            map(it)
        }
    }
}
