/*
 * Converts API ServiceType objects into ServiceTypeItem values, either one at a time or as a whole
 * list.
 */
package app.common.data.model.lisitings.service_types

import app.chauffeur.swagger.model.ServiceType
import com.sha.modelmapper.Mapper

class ServiceTypeItemMapper : Mapper<ServiceType, ServiceTypeItem> {
    /**
     * A null name or description becomes an empty string; the id, image path, timestamps and type
     * pass through unchanged.
     */
    override fun map(input: ServiceType): ServiceTypeItem {
        return ServiceTypeItem(
            _id = input.id,
            name = input.name ?: "",
            description = input.description ?: "",
            imagePath = input.imagePath,
            createAt = input.createAt,
            updatedAt = input.updatedAt,
            type = input.type,
        )
    }

    fun map(input: List<ServiceType>): List<ServiceTypeItem> {
        return input.map {
            map(it)
        }
    }
}
