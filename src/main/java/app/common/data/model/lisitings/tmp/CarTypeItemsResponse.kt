/*
 * Wraps a list of car type items with status code, success flag, message and optional pagination.
 */
package app.common.data.model.lisitings.tmp

import app.chauffeur.swagger.model.PaginationSchema

data class CarTypeItemsResponse(
    val result: List<ResultItem>?,
    val statusCode: Int = 0,
    val pagination: PaginationSchema? = null,
    val success: Boolean = false,
    val message: String = ""
)
