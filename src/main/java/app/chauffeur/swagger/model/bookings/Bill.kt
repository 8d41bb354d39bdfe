/*
 * A mutable bill record with a total amount and its fare parts.
 */
package app.chauffeur.swagger.model.bookings

/**
 * Amounts and fares are Ints, and timestamps stay as strings.
 */
data class Bill(
    var id: String,
    var amount: Int,
    var status: String,
    var billNumber: String,
    var createdAt: String,
    var baseFare: Int,
    var waitingFare: Int,
    var distanceFare: Int,
    var updatedAt: String
)
