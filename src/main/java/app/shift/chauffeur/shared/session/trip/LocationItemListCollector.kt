/*
 * Builds list items from the booking of TripSessionInfo's current trip: collect puts the pickup
 * first and then the items from collectDropOff. Only the last drop-off location is typed DropOff,
 * and every earlier one is a StopPoint.
 */
package app.shift.chauffeur.shared.session.trip

import app.common.presentation.maps.location.LocationItem
import app.common.presentation.maps.location.LocationType

/**
 * The current trip's locations as list items: the pickup, the stop points, and the last drop-off.
 */
class LocationItemListCollector {
    fun collect(): List<LocationItem> {
        // With no trip or no booking the list is empty, and with no drop-off list it holds only
        // the pickup.
        val booking = TripSessionInfo.currentTrip()?.booking ?: return emptyList()
        val pickup = LocationItem(
            booking.pickupLocationName, booking.pickupLocationLatitude, booking.pickupLocationLongitude, LocationType.Pickup
        )
        return listOf(pickup) + collectDropOff().orEmpty()
    }

    fun collectDropOff(): List<LocationItem>? {
        val dropOffs = TripSessionInfo.currentTrip()?.booking?.dropoffLocations ?: return null
        return dropOffs.mapIndexed { index, it ->
            val type = if (index == dropOffs.lastIndex) LocationType.DropOff else LocationType.StopPoint
            LocationItem(it.name, it.latitude, it.longitude, type)
        }
    }
}
