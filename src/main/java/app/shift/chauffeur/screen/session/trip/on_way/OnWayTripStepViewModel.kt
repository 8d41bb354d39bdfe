/*
 * Tracks the driver's distance to pickup and the arrival estimate for the on-the-way step. Both
 * values start from the session trip and then follow driver location socket events, which are
 * subscribed once at construction. Compose state holds both, so the screen recomposes on each
 * change. It also sends edited drop-off points for the session booking to the repository.
 */
package app.shift.chauffeur.screen.session.trip.on_way

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.chauffeur.swagger.model.DropoffLocation
import app.chauffeur.swagger.model.UpdateBookingDto
import app.common.data.DataManager
import app.common.data.socket.evnets.locationSocket
import app.common.presentation.mvvm.vm.AppViewModel
import app.shift.chauffeur.shared.session.trip.TripSessionInfo

class OnWayTripStepViewModel(
    dm: DataManager,
) : AppViewModel(dm) {
    /**
     * This is null when no trip is in session; otherwise it holds the trip's distance converted to
     * Double.
     */
    var driverDistanceToPickup: Double? by mutableStateOf(if (TripSessionInfo.hasTrip()) TripSessionInfo.trip.driverDistanceToPickup?.toDouble() else null)

    var estimatedDriverArrivalTime by
        mutableStateOf(if (TripSessionInfo.hasTrip()) (TripSessionInfo.trip.estimatedDriverArrivalTime ?: "") else "")

    init {
        onClientLocationChanged()
    }

    /**
     * This re-reads the ETA from the session trip and overwrites any socket value. Unlike the
     * initializer, it does not check hasTrip first.
     */
    fun setup() {
        estimatedDriverArrivalTime = TripSessionInfo.trip.estimatedDriverArrivalTime ?: ""
    }

    private fun onClientLocationChanged() {
        locationSocket.onDriverLocationChanged { event ->
            // Stops at the first missing value, so the ETA only changes together with a distance
            (event.driverDistanceToPickup ?: return@onDriverLocationChanged).also {
                driverDistanceToPickup = it
            }
            (event.estimatedDriverArrivalTime ?: return@onDriverLocationChanged).also {
                estimatedDriverArrivalTime = it
            }
        }
    }

    fun onUpdateDropOffLocationsLocations(
        points: List<DropoffLocation>,
        onSuccess: () -> Unit,
    ) {
        val updateDto = UpdateBookingDto()
        updateDto.dropoffLocations = points
        val bookingId = TripSessionInfo.booking().id
        request {
            val response =
                dm.bookingRepo.updateBookingDropoffLocations(
                    updateDto,
                    bookingId,
                )
            // The callback runs only when the response carries a trip; otherwise nothing is
            // reported.
            if (response.result.trip != null) {
                onSuccess()
            }
        }
    }
}
