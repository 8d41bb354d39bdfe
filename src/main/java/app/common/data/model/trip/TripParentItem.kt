/*
 * Wraps a trip response: a status code, a message and an optional trip.
 */
package app.common.data.model.trip

import java.math.BigDecimal

data class TripParentItem(
    val statusCode: BigDecimal,
    val message: String,
    val result: TripItem?
)
