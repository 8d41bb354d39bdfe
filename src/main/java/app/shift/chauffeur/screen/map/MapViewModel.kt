/*
 * Drives the home map screen in one of two modes: trip mode, chosen by a non-null tripStep derived
 * from the backend's current trip, and booking mode, kept as a back stack of BookingStep values.
 * Status notifications go through loadCurrentTrip and showTrip, while cancellations go straight to
 * endTrip. endTrip always resets TripSessionInfo, but it resets BookingSessionInfo, the step stack
 * and the map only when a trip step was showing. State is shared through the TripSessionInfo and
 * BookingSessionInfo singletons, which other screens also write. All drawing goes through
 * mapRoute, so every drawing call does nothing until onMapReady has run.
 */
package app.shift.chauffeur.screen.map

import android.location.Location
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import app.chauffeur.swagger.model.Booking
import app.chauffeur.swagger.model.RateBookingDto
import app.chauffeur.swagger.model.Trip
import app.common.data.DataManager
import app.common.data.model.maps.DirectionsRequest
import app.common.data.model.trip.TripItem
import app.common.data.socket.eventsListener
import app.common.presentation.maps.location.LocationItem
import app.common.presentation.maps.location.LocationType
import app.common.presentation.maps.route.MapRoute
import app.common.presentation.mvvm.vm.AppViewModel
import app.shift.chauffeur.screen.session.hourly.PricingType
import app.shift.chauffeur.shared.session.BookingSessionInfo
import app.shift.chauffeur.shared.session.trip.TripSessionInfo
import app.shift.chauffeur.shared.session.trip.TripStep
import com.google.android.gms.maps.GoogleMap
import com.sha.coroutinerequester.RequestOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The map home: with no trip it walks the booking steps, with a current trip it shows the step of
 * the trip's status. Route and markers are drawn once the map is ready; without a map the calls
 * still run and finish.
 */
class MapViewModel(dm: DataManager) : AppViewModel(dm) {
    /**
     * The order of steps after Locations depends on the package type and booking type held in
     * BookingSessionInfo.
     */
    enum class BookingStep { Locations, Hourly, Schedule, CarType }

    /**
     * Acts as a back stack: next pushes and previous pops. Locations stays at the bottom and is
     * never removed, so last() always has an element.
     */
    private val bookingSteps = mutableStateListOf(BookingStep.Locations)
    val bookingStep: BookingStep get() = bookingSteps.last()

    /**
     * Stays null while no trip is shown. Once it is set, the screen is in trip mode and next()
     * stops pushing booking steps.
     */
    var tripStep by mutableStateOf<TripStep?>(null)
        private set

    /**
     * Holds the backend's estimated drop-off time as given, or an empty string when the trip has
     * none.
     */
    var tripExpectedHourDate by mutableStateOf("")
        private set

    /**
     * Receives the type passed to canceledByUser before the trip is ended, so observers see who
     * cancelled.
     */
    val mutableCanceldBy = MutableLiveData<String?>()

    /**
     * The single buffered slot lets tryEmit succeed while a collector is busy. Nothing is
     * replayed, so a message sent while nothing collects is lost.
     */
    private val timeOutMessage = MutableSharedFlow<String?>(extraBufferCapacity = 1)
    val observeTimeOutMessage: Flow<String?> = timeOutMessage

    /**
     * Both fields stay null until onMapReady.
     */
    private var googleMap: GoogleMap? = null
    private var mapRoute: MapRoute? = null

    init {
        // Fetches the trip at once so the screen opens in the right mode.
        loadCurrentTrip()
        eventsListener.start()
    }

    /**
     * Reads the session singleton rather than tripStep; showTrip fills it and endTrip resets it.
     */
    fun isInTrip() = TripSessionInfo.hasTrip()

    /**
     * Any current trip the backend returns, including none, is routed through showTrip.
     */
    fun loadCurrentTrip() = request {
        showTrip(dm.bookingRepo.currentTrip())
    }

    private fun showTrip(trip: TripItem?) {
        // The step is null both when there is no trip and when its status has no step.
        val step = trip?.let { stepOf(it.status) }
        // For REJECTED, the status value is emitted as the timeout message first; stepOf then
        // gives null, so the next line ends the trip.
        if (trip?.status == Trip.StatusEnum.REJECTED) timeOutMessage.tryEmit(trip.status.value)
        if (trip == null || step == null) endTrip() else {
            TripSessionInfo.trip = trip
            // Stores an empty id when the trip has no booking.
            dm.pref.setCurrentTripBookingId(trip.booking?.id.orEmpty())
            tripExpectedHourDate = trip.estimatedDropoffTime.orEmpty()
            tripStep = step
        }
    }

    /**
     * ACCEPTED and ON_WAY share one step. Statuses that map to null make showTrip end the trip.
     */
    private fun stepOf(status: Trip.StatusEnum): TripStep? = when (status) {
        Trip.StatusEnum.PENDING -> TripStep.Pending
        Trip.StatusEnum.ACCEPTED, Trip.StatusEnum.ON_WAY -> TripStep.OnWay
        Trip.StatusEnum.ARRIVED -> TripStep.Arrived
        Trip.StatusEnum.STARTED -> TripStep.Started
        Trip.StatusEnum.ENDED -> TripStep.Ended
        Trip.StatusEnum.SCHEDULED, Trip.StatusEnum.REJECTED, Trip.StatusEnum.Cancelled -> null
    }

    /**
     * Leaves the trip for a new booking.
     */
    private fun endTrip() {
        TripSessionInfo.reset()
        loadUnratedTrip()
        // Without a shown trip step, booking progress and the drawn map are kept, for example on
        // the first load when there is no trip.
        if (tripStep == null) return
        tripStep = null
        BookingSessionInfo.reset()
        // Cuts the stack back to its Locations root, in step with the BookingSessionInfo reset
        // above.
        bookingSteps.retainAll(listOf(BookingStep.Locations))
        clearMap()
    }

    /** The user's last ended trip while it waits for a rating. */
    var unratedBooking by mutableStateOf<Booking?>(null)
        private set

    private fun loadUnratedTrip() = request(RequestOptions(showLoading = false)) {
        // A result with an empty id counts as no unrated trip.
        unratedBooking = dm.bookingRepo.unratedTrip().result.takeIf { it.id.isNotEmpty() }
    }

    /**
     * Requires unratedBooking to be set by loadUnratedTrip. It is cleared only after rateBooking
     * returns.
     */
    fun rateTrip(rate: Int, comment: String) = request {
        dm.bookingRepo.rateBooking(unratedBooking!!.id, RateBookingDto(rate, comment))
        unratedBooking = null
    }

    /**
     * Whatever the notification says, the status is read again from the backend.
     */
    fun tripStatusFromNotification(type: String) = loadCurrentTrip()

    fun tripStatusEndedFromNotification(type: String) {
        // Sets the step locally without a backend call; a following next() then ends the trip.
        if (isInTrip()) tripStep = TripStep.Ended
    }

    fun canceledByUser(type: String) {
        mutableCanceldBy.value = type
        endTrip()
    }

    fun canceledBySystem() = endTrip()

    /**
     * In trip mode, only the Ended step reacts, and it ends the trip. In booking mode the next
     * step is pushed. For example, an Hourly package booked for Later goes Locations → Hourly →
     * Schedule → CarType.
     */
    fun next() {
        if (tripStep != null) {
            if (tripStep == TripStep.Ended) endTrip()
            return
        }
        bookingSteps.add(
            when (bookingStep) {
                BookingStep.Locations -> if (BookingSessionInfo.locations.packageType == PricingType.Hourly) BookingStep.Hourly else afterHours()
                BookingStep.Hourly -> afterHours()
                // At CarType, next pushes CarType again, and previous then has to pop that
                // duplicate.
                BookingStep.Schedule, BookingStep.CarType -> BookingStep.CarType
            }
        )
    }

    private fun afterHours() =
        if (BookingSessionInfo.confirm.bookingType == BookingSessionInfo.BookingType.Later) BookingStep.Schedule else BookingStep.CarType

    fun previous() {
        // Never pops the Locations root.
        if (bookingSteps.size > 1) bookingSteps.removeAt(bookingSteps.lastIndex)
    }

    /**
     * Shows the booking's locations on the map again after they changed.
     */
    fun refreshSession() {
        // Clearing first removes stale markers. Empty pickup and drop-off are skipped, but stop
        // points are drawn as they are.
        clearMap()
        val locations = BookingSessionInfo.locations
        locations.pickupLocation.takeUnless { it.isEmpty() }?.let { mapRoute?.drawOriginMarker(it.toLocation(), duration = null) }
        locations.stopPoints.forEach { addStopOffpointOffMarker(it.toLocation()) }
        locations.dropOffLocation.takeUnless { it.isEmpty() }?.let { addDropOffMarker(it.toLocation()) }
    }

    /**
     * name() becomes the Location's provider string; only latitude and longitude are copied.
     */
    private fun LocationItem.toLocation() = Location(name()).also {
        it.latitude = latitude
        it.longitude = longitude
    }

    fun onMapReady(map: GoogleMap) {
        googleMap = map
        // MapRoute gets a lambda rather than the map itself, so it reads the current googleMap
        // each time.
        mapRoute = MapRoute { googleMap }
    }

    /**
     * Draws the route the directions service gives for the request, then runs finish; isRefresh
     * keeps the route drawn before and moves it to the new points.
     */
    fun drawRoute(isRefresh: Boolean, routeColorType: Int, earlySetupDirectionRequest: DirectionsRequest, finish: () -> Unit) {
        if (!isRefresh) mapRoute?.clear()
        request(RequestOptions(showLoading = false)) {
            val response = dm.googleMapRepo.getDirections(earlySetupDirectionRequest)
            // Draws the first route's overview polyline, or an empty string when the response has
            // none. finish still runs after that.
            mapRoute?.draw(response.body()?.routes?.firstOrNull()?.overviewPolyline?.points.orEmpty())
            finish()
        }
    }

    fun addCarMarker(location: Location?) {
        // A null location is ignored.
        location?.let { mapRoute?.drawCarMarker(it) }
    }

    fun addStopOffpointOffMarker(location: Location) {
        mapRoute?.drawDestinationMarker(location, LocationType.StopPoint)
    }

    fun addDropOffMarker(location: Location?) {
        location?.let { mapRoute?.drawDestinationMarker(it, LocationType.DropOff) }
    }

    fun clearMap() {
        mapRoute?.clear()
        // Clears mapRoute's own state as well as anything else drawn on the map.
        googleMap?.clear()
    }
}
