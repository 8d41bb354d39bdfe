/*
 * Describes one service type that an area offers.
 */
package app.chauffeur.swagger.model.limited_pickup

import app.chauffeur.swagger.model.ServiceType

/**
 * Every parameter has a default, so Gson can use the no-argument constructor and keep these
 * defaults for absent keys.
 */
data class ServiceTypeItemApi(

    val _id : String = "",
    val name : String = "",
    val description : String? = "",
    val imagePath : String = "",
    val createAt : String? = "",
    val updatedAt : String? = "",
    val type : ServiceType.TypeEnum = ServiceType.TypeEnum.INSTANT
)
