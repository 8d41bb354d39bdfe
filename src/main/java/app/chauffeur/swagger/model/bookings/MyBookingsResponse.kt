/*
 * One page of bookings with its pagination, status code and outcome fields.
 */
package app.chauffeur.swagger.model.bookings

import app.chauffeur.swagger.model.Booking
import app.chauffeur.swagger.model.Pagination

/**
 * statusCode defaults to 0 and success to false, but pagination has no default.
 */
data class MyBookingsResponse(
    val result: List<Booking>?,
    val statusCode: Int=0,
    val pagination : Pagination,
    val success: Boolean = false,
    val message: String = ""
)
