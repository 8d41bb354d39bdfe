/*
 * Copies a generated Trip into TripItem field by field. Only two fields get defaults: a missing
 * idTrip becomes an empty string and a missing status becomes ON_WAY. Every other field,
 * timestamps, estimates, actual drop-off and bill included, is passed on as it is.
 */
package app.common.data.model.trip

import app.chauffeur.swagger.model.Trip
import com.sha.modelmapper.Mapper

class TripItemMapper : Mapper<Trip, TripItem> {
    /**
     * A Trip with no status therefore reads as ON_WAY here, while BookingItem.rideStatus counts a
     * null trip status as Upcoming. The same trip can show different states in the two models.
     */
    override fun map(input: Trip) = TripItem(
        id = input.idTrip.orEmpty(),
        booking = input.booking,
        driver = input.driver,
        car = input.car,
        user = input.user,
        sharedWith = input.sharedWith,
        status = input.status ?: Trip.StatusEnum.ON_WAY,
        acceptedAt = input.acceptedAt,
        startedAt = input.startedAt,
        arrivedAt = input.arrivedAt,
        endedAt = input.endedAt,
        cancelledAt = input.cancelledAt,
        scheduledAt = input.scheduledAt,
        estimatedDriverArrivalTime = input.estimatedDriverArrivalTime,
        driverDistanceToPickup = input.driverDistanceToPickup,
        estimatedDropoffTime = input.estimatedDropoffTime,
        distanceToDropoff = input.distanceToDropoff,
        actualDropoffLocationLatitude = input.actualDropoffLocationLatitude,
        actualDropoffLocationLongitude = input.actualDropoffLocationLongitude,
        actualDropoffLocationName = input.actualDropoffLocationName,
        price = input.price,
        createAt = input.createAt,
        updatedAt = input.updatedAt,
        bill = input.bill,
    )
}
