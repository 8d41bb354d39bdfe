/*
 * Keeps the state of the booking flow in one process-wide object: the current step, the flow type,
 * and one holder per step for search inputs, the chosen car, addons, payment data, and the summary
 * and detail bookings. Screens read and write these fields directly, so values last until reset()
 * or an explicit assignment replaces them.
 */
package app.shift.car_sharing.shared.booking

import app.common.core.analytics.base.AnalyticsEventBase
import app.common.data.model.branches.Branch
import app.common.data.model.branches.City
import app.shift.car_sharing.screens.confirm_ride.model.RideInfo
import app.shift.car_sharing.screens.payment.model.stc.StcAuthResponse
import app.shift.car_sharing.screens.search_car.home.model.Addon
import app.shift.car_sharing.screens.search_car.home.model.AvailableCars
import app.shift.car_sharing.screens.search_car.home.model.Booking
import app.shift.car_sharing.screens.search_car.home.model.Car
import app.shift.car_sharing.shared.model.BookingType
import app.shift.car_sharing.shared.stc.StcPaymentInfo

object BookingSession {

    var currentStep: BookingStep = BookingStep.search
    var flow: BookingSearchFlow = BookingSearchFlow.newBooking
    var profileFlow: ProfileFlow = ProfileFlow.Normal
    var search: SearchStep = SearchStep()
    var availableCars: AvailableCarsStep = AvailableCarsStep()
    var addons: AddonsStep = AddonsStep()
    var payment: PaymentStep = PaymentStep()
    var summary: SummaryStep = SummaryStep()
    var detail: DetailStep = DetailStep()
    var shouldResetSearch: Boolean = false
    /**
     * Defaults to an empty Booking rather than null, so readers get an object even before a
     * previous booking is stored.
     */
    var oldBooking: Booking = Booking()

    class SearchStep {
        var cars: AvailableCars = AvailableCars()
        var pickupBranches: List<Branch> = emptyList()
        var dropOffBranches: List<Branch> = emptyList()
        var cities: List<City> = emptyList()

        // Stored as the string value of the booking type, starting as automated.
        var bookingStyle: String = BookingType.automated.value

        var selectedPickupCity: City? = null
        var selectedDropOffCity: City? = null

        var selectedPickupLocation: Branch? = null
        var selectedDropOffLocation: Branch? = null


        // Pickup starts as notSelected while drop-off starts as mapView.
        var pickSelectionView: AnalyticsEventBase.PickUpLocationSelectionMethod =
            AnalyticsEventBase.PickUpLocationSelectionMethod.notSelected
        var dropOffSelectionView: AnalyticsEventBase.DropOffLocationSelectionMethod =
            AnalyticsEventBase.DropOffLocationSelectionMethod.mapView
    }

    class AvailableCarsStep {
        var rideInfo: RideInfo? = null
        var selectedCar: Car? = null
    }

    class AddonsStep {
        var addons: List<Addon> = emptyList()
        var bookingRef: String = ""
    }

    class PaymentStep {
        var stcPayNumber: String? = null
        var stcPaymentInfo: StcPaymentInfo? = null
        var stcConfirmPaymentInfo: StcAuthResponse? = null
        var stcAccountToken: String? = null
        var paymentInfo: PaymentInfo? = null
    }

    /**
     * SummaryStep and DetailStep each hold a nullable booking, which is null until a screen
     * assigns one and again after reset().
     */
    class SummaryStep {
        var booking: Booking? = null
    }

    class DetailStep {
        var booking: Booking? = null
    }


    /**
     * Starts a fresh flow by replacing every step holder with a new instance; profileFlow,
     * shouldResetSearch and oldBooking keep their values.
     */
    fun reset() {
        currentStep = BookingStep.search
        flow = BookingSearchFlow.newBooking
        search = SearchStep()
        availableCars = AvailableCarsStep()
        addons = AddonsStep()
        payment = PaymentStep()
        summary = SummaryStep()
        detail = DetailStep()
    }
}
