/*
 * Wraps a paginated list of drivers with the response's status code, success flag and message.
 */
package app.chauffeur.swagger.model.nearest_drivers

import app.chauffeur.swagger.model.PaginationSchema
import app.common.data.model.nearest_drivers.DriverItem

data class NearestDriverResponse(
    val result: List<DriverItem>?,
    val statusCode : Int = 0,
    val pagination : PaginationSchema? = null,
    val success : Boolean = false,
    val message : String = ""
)
