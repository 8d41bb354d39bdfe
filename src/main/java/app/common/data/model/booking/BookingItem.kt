package app.common.data.model.booking

import app.chauffeur.swagger.model.Booking
import app.chauffeur.swagger.model.CarType
import app.chauffeur.swagger.model.DropoffLocationSchema
import app.chauffeur.swagger.model.PaymentMethod
import app.chauffeur.swagger.model.Trip

/**
 * One of the user's bookings as the rides screens show it: the booking, its trip (an empty trip
 * while it has none) and the kind of ride it is.
 */
data class BookingItem(
    val id: String,
    val status: Booking.StatusEnum?,
    val trip: Trip,
    val carType: CarType?,
    val paymentMethod: PaymentMethod?,
    val scheduledAt: String?,
    val pickupLocationName: String,
    val pickupLocationLatitude: Double,
    val pickupLocationLongitude: Double,
    val dropoffLocations: List<DropoffLocationSchema>,
) {
    enum class RideStatus(val value: String) { Upcoming("Upcoming"), Canceled("Canceled"), Current("Current"), Completed("Completed") }

    /** A confirmed booking is upcoming until its trip leaves the scheduled (or pending) state. */
    val rideStatus: RideStatus
        get() = when (status) {
            Booking.StatusEnum.CANCELLED -> RideStatus.Canceled
            Booking.StatusEnum.COMPLETED -> RideStatus.Completed
            else -> when (trip.status) {
                null, Trip.StatusEnum.SCHEDULED, Trip.StatusEnum.PENDING -> RideStatus.Upcoming
                else -> RideStatus.Current
            }
        }

    companion object {
        fun from(booking: Booking) = BookingItem(
            id = booking.id,
            status = booking.status,
            trip = booking.trip ?: Trip(),
            carType = booking.carType,
            paymentMethod = booking.paymentMethod,
            scheduledAt = booking.scheduledAt ?: booking.trip?.scheduledAt,
            pickupLocationName = booking.pickupLocationName,
            pickupLocationLatitude = booking.pickupLocationLatitude,
            pickupLocationLongitude = booking.pickupLocationLongitude,
            dropoffLocations = booking.dropoffLocations,
        )
    }
}
