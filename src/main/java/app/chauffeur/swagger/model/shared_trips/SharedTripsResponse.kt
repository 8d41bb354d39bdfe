/*
 * Wraps a page of shared trips with pagination, status and message.
 */
package app.chauffeur.swagger.model.shared_trips

data class SharedTripsResponse (
    val result: List<SharedTrip>?,
    val statusCode: Int = 0,
    val pagination: Pagination,
    val message: String = "",
)
