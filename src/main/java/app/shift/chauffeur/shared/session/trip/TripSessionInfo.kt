/*
 * Keeps the current trip in Compose state, so composables that read it redraw when it changes.
 * trip and booking throw when no trip or no booking is set, while currentTrip and driver return
 * null instead.
 */
package app.shift.chauffeur.shared.session.trip

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.chauffeur.swagger.model.Booking
import app.chauffeur.swagger.model.Driver
import app.common.data.model.trip.TripItem

/**
 * The trip the map screen shows, as the server last reported it.
 */
object TripSessionInfo {
    private var current: TripItem? by mutableStateOf(null)

    /**
     * Read it only once hasTrip is true.
     */
    var trip: TripItem
        get() = current!!
        set(value) {
            current = value
        }

    var tripType: TripType = TripType.Owned

    fun currentTrip(): TripItem? = current

    fun hasTrip() = current != null

    fun driver(): Driver? = current?.driver

    fun booking(): Booking = trip.booking!!

    fun reset() {
        current = null
        tripType = TripType.Owned
    }
}
