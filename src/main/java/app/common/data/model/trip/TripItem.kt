/*
 * Holds one trip as received from the chauffeur API models: booking, driver, car, riders, raw
 * timestamp strings, distances and price. Its methods turn nested booking and driver coordinates
 * into Android Location objects. getDropOffLocation builds on getDropOffsLocations by taking the
 * last listed stop. A missing booking or driver gives an empty list or 0.0 coordinates instead of
 * an error.
 */
package app.common.data.model.trip

import android.location.Location

import app.chauffeur.swagger.model.Bill
import app.chauffeur.swagger.model.Booking
import app.chauffeur.swagger.model.Car
import app.chauffeur.swagger.model.Driver
import app.chauffeur.swagger.model.DropoffLocationSchema
import app.chauffeur.swagger.model.Trip
import app.chauffeur.swagger.model.User

import java.math.BigDecimal

data class TripItem(
    val id: String,
    val booking: Booking?,
    val driver: Driver?,
    val car: Car?,
    val user: User?,
    val sharedWith: User?,
    val status: Trip.StatusEnum = Trip.StatusEnum.ON_WAY,
    val acceptedAt: String?,
    val startedAt: String?,
    val arrivedAt: String?,
    val endedAt: String?,
    val cancelledAt: String?,
    val scheduledAt: String?,
    val estimatedDriverArrivalTime: String?,
    val driverDistanceToPickup: BigDecimal?,
    val estimatedDropoffTime: String?,
    val distanceToDropoff: BigDecimal?,
    val actualDropoffLocationLatitude: BigDecimal?,
    val actualDropoffLocationLongitude: BigDecimal?,
    var actualDropoffLocationName: String? = "",
    val price: BigDecimal?,
    val createAt: String?,
    val updatedAt: String?,
    val bill: Bill?
) {
    /**
     * Copies the booking's pickup coordinates into a Location whose provider string is the pickup
     * name; without a booking the coordinates stay at the Location defaults.
     */
    fun getPickUpLocation(): Location {
        if (booking == null) {
            return Location("")
        }

        val pickUpLocation = Location(this.booking.pickupLocationName)
        pickUpLocation.latitude = this.booking.pickupLocationLatitude
        pickUpLocation.longitude = this.booking.pickupLocationLongitude

        return pickUpLocation
    }

    fun getDropOffLocation(): Location {
        // The last stop in the list counts as the final destination, and its name becomes the
        // Location's provider string.
        val name: String = if (getDropOffsLocations().isNotEmpty()) {
            getDropOffsLocations().last().name
        } else {
            ""
        }
        val dropOffLocation = Location(name)
        val dropOff = getDropOffsLocations().lastOrNull()
        return if (dropOff != null) {
            dropOffLocation.latitude = dropOff.latitude
            dropOffLocation.longitude = dropOff.longitude
            dropOffLocation
        } else {
            // No planned drop-off: fall back to the actual drop-off coordinates
            dropOffLocation.latitude = actualDropoffLocationLatitude?.toDouble() ?: 0.0
            dropOffLocation.longitude = actualDropoffLocationLongitude?.toDouble() ?: 0.0
            dropOffLocation
        }
    }

    /**
     * Returns an empty list without a booking, so callers can use isNotEmpty and lastOrNull
     * without a null check.
     */
    fun getDropOffsLocations(): List<DropoffLocationSchema> {
        if (this.booking == null) {
            return emptyList()
        }
        return this.booking.dropoffLocations
    }

    fun getDriverLocation(): Location {
        val driverLocation = Location("Driver")
        // Either coordinate falls back to 0.0 when the driver or that value is missing.
        driverLocation.latitude = this.driver?.latitude?.toDouble() ?: 0.0
        driverLocation.longitude = this.driver?.longitude?.toDouble() ?: 0.0

        return driverLocation
    }

    /**
     * An unknown distance reads as 0.0, the same as a driver already at pickup.
     */
    fun getDistanceToPickup(): Double {
        return this.driverDistanceToPickup?.toDouble() ?: 0.0
    }
}
