/*
 * Holds one service type for display; the description and timestamps may be null, and the type
 * defaults to INSTANT.
 */
package app.common.data.model.lisitings.service_types

import app.chauffeur.swagger.model.ServiceType

data class ServiceTypeItem(
    val _id: String = "",
    val name: String = "",
    val description: String? = "",
    val imagePath: String = "",
    val createAt: String? = "",
    val updatedAt: String? = "",
    val type: ServiceType.TypeEnum = ServiceType.TypeEnum.INSTANT,
)
