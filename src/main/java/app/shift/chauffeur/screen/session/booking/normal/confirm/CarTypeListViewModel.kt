/*
 * Runs the last booking step. On creation it loads car types with fares for the session's
 * locations and the saved cards. Selections are mirrored into BookingSessionInfo.confirm so they
 * outlive this view model. confirm builds the booking from the session, where the package type and
 * booking type decide which optional fields are sent.
 */
package app.shift.chauffeur.screen.session.booking.normal.confirm

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.chauffeur.swagger.model.CalculateEstimateFareDto
import app.chauffeur.swagger.model.ConfirmBookingDto
import app.chauffeur.swagger.model.DropoffLocationSchema
import app.chauffeur.swagger.model.PaymentMethod
import app.chauffeur.swagger.model.base.common.booking.Dropoff
import app.chauffeur.swagger.model.base.common.booking.Pickup
import app.common.data.DataManager
import app.common.data.model.lisitings.car_types.CarTypeItem
import app.common.data.model.lisitings.car_types.CarTypesRequest
import app.common.data.model.paymnet_methods.PaymentMethodRequest
import app.common.presentation.mvvm.vm.AppViewModel
import app.shift.chauffeur.screen.session.hourly.PricingType
import app.shift.chauffeur.shared.session.BookingSessionInfo
import org.koin.dsl.module
import org.threeten.bp.format.DateTimeFormatter

/**
 * The last booking step: the car types with their fares for the chosen locations, the saved cards,
 * and the booking made from what BookingSessionInfo holds.
 */
class CarTypeListViewModel(dm: DataManager) : AppViewModel(dm) {
    /**
     * Filled only by addAll in the loaders and never cleared.
     */
    val carTypes = mutableStateListOf<CarTypeItem>()
    val cards = mutableStateListOf<PaymentMethod>()
    /**
     * Starts from the session, so a choice made earlier is shown again.
     */
    var selectedCarType by mutableStateOf(BookingSessionInfo.confirm.carTypeItem)
        private set
    var selectedCard by mutableStateOf(BookingSessionInfo.confirm.paymentCard)
        private set

    init {
        loadCarTypes()
        loadCards()
    }

    private fun loadCarTypes() = request {
        val locations = BookingSessionInfo.locations
        val fare = CalculateEstimateFareDto(
            locations.pickupLocation.latitude, locations.pickupLocation.longitude,
            dropOffs().map { DropoffLocationSchema(it.name, it.latitude, it.longitude) },
        )
        // Fares are estimated from the pickup coordinates and the same drop-offs that confirm
        // sends.
        carTypes.addAll(dm.listingsRepo.carTypes(CarTypesRequest(fare)).result)
    }

    /** The saved cards, the default one chosen unless the user chose one before. */
    private fun loadCards() = request {
        val result = dm.paymentMethodsRepo.getSavedPaymentMethods(PaymentMethodRequest()).result.orEmpty()
        cards.addAll(result)
        // Picks the default card only when none was chosen before; with no default card, the
        // selection stays null.
        if (selectedCard == null) result.firstOrNull { it.isDefault }?.let { selectCard(it) }
    }

    fun selectCarType(item: CarTypeItem) {
        selectedCarType = item
        BookingSessionInfo.confirm.carTypeItem = item
    }

    fun selectCard(card: PaymentMethod) {
        selectedCard = card
        BookingSessionInfo.confirm.setSelectedPaymentCard(card)
    }

    /**
     * Stop points come first and the final drop-off last, with empty ones removed. For example,
     * two stops of which one is empty, plus a drop-off, give [stop, drop-off].
     */
    private fun dropOffs() = BookingSessionInfo.locations.let { it.stopPoints + it.dropOffLocation }
        .filterNot { it.isEmpty() }.map { Dropoff(it.latitude, it.longitude, it.name()) }

    /**
     * Books the ride at the backend; onBooked gets whether it waits for a later time.
     */
    fun confirm(onBooked: (scheduled: Boolean) -> Unit) = request {
        val session = BookingSessionInfo
        val pickup = session.locations.pickupLocation
        // The hourly and scheduled flags decide which optional fields below are sent; the rest go
        // as null.
        val hourly = session.locations.packageType == PricingType.Hourly
        val scheduled = session.confirm.bookingType == BookingSessionInfo.BookingType.Later
        val flight = session.schedule.flightForm
        dm.bookingRepo.confirmBooking(
            ConfirmBookingDto(
                carTypeId = selectedCarType?.id,
                paymentOption = selectedCard?.paymentOption?.code,
                paymentMethodId = selectedCard?.id,
                pricingType = if (hourly) "hourly" else "one_ride",
                pickup = Pickup(pickup.latitude, pickup.longitude, pickup.name()),
                dropoff = dropOffs().toMutableList(),
                hourlyPackageId = session.locations.hourlyItem.id.takeIf { hourly },
                scheduleTime = session.schedule.dateTime?.takeIf { scheduled }?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                flightDateTime = flight?.arrivalDateTime?.value?.takeIf { scheduled && it.isNotEmpty() },
                flightPlaneNo = flight?.planeNumber?.value?.takeIf { scheduled && it.isNotEmpty() },
                flightTerminalNo = flight?.terminalNumber?.value?.takeIf { scheduled && it.isNotEmpty() },
            )
        )
        // Runs after confirmBooking returns; the response is not read.
        onBooked(scheduled)
    }
}

/**
 * As a factory, each injection gets a new instance, and its init loads everything again.
 */
val carTypeListViewModel = module { factory { CarTypeListViewModel(get()) } }
