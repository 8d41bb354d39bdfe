/*
 * Holds a trip's start and arrival times as two plain strings.
 */
package app.shift.chauffeur.screen.session.booking.shared.location_view.views

data class DestinationTime(
    val start: String,
    val arrival: String
)
