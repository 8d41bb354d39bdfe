package app.shift.chauffeur.shared.session

import app.chauffeur.swagger.model.HourlyResultItem
import app.chauffeur.swagger.model.PaymentMethod
import app.common.data.model.lisitings.car_types.CarTypeItem
import app.common.presentation.maps.location.LocationItem
import app.common.presentation.maps.location.LocationType
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.session.booking.schedule.airport.FlightDetailsForm
import app.shift.chauffeur.screen.session.hourly.PricingType
import app.common.core.date.DayItem
import org.threeten.bp.LocalDateTime

/**
 * What the user has chosen so far in the booking steps of the map screen.
 */
object BookingSessionInfo {
    var locations = Locations()
        private set
    var confirm = Confirm()
        private set
    var schedule = Schedule()
        private set

    fun reset() {
        locations = Locations()
        confirm = Confirm()
        schedule = Schedule()
    }

    class Locations {
        var pickupLocation = LocationItem(locationType = LocationType.Pickup, nameId = R.string.pickup_location_chf)
        var dropOffLocation = LocationItem(locationType = LocationType.DropOff, nameId = R.string.drop_off_location_chf)
        val stopPoints = mutableListOf<LocationItem>()
        var hourlyItem = HourlyResultItem()
        var packageType = PricingType.OneRide

        fun deleteLocationItem(item: LocationItem) {
            stopPoints.removeAll { it === item }
        }

        fun updateLocationItem(old: LocationItem, new: LocationItem) {
            when {
                old === pickupLocation -> pickupLocation = new
                old === dropOffLocation -> dropOffLocation = new
                else -> stopPoints.replaceAll { if (it === old) new else it }
            }
        }
    }

    class Confirm {
        var bookingType = BookingType.Now
        var carTypeItem: CarTypeItem? = null
        var paymentCard: PaymentMethod? = null
            private set

        fun setSelectedPaymentCard(card: PaymentMethod) {
            paymentCard = card
        }
    }

    /** The pickup time of a ride booked for later, and the flight met at an airport pickup. */
    class Schedule {
        var dateTime: LocalDateTime? = null
        var selectedDay: DayItem? = null
        var flightForm: FlightDetailsForm? = null
    }

    /**
     * Now: a ride as soon as a driver accepts; Later: a ride at a scheduled time.
     */
    enum class BookingType { Now, Later }
}
