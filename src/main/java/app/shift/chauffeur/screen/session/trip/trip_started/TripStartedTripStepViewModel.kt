/*
 * Keeps the estimated drop-off time as Compose state. It starts from the trip session and is then
 * updated by driver-location socket events, subscribed to when the view model is built. It also
 * shares the trip through the booking repository.
 */
package app.shift.chauffeur.screen.session.trip.trip_started

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import app.chauffeur.swagger.model.ShareTripDto
import app.common.data.DataManager
import app.common.data.socket.evnets.locationSocket
import app.common.presentation.mvvm.vm.AppViewModel
import app.shift.chauffeur.shared.session.trip.TripSessionInfo

class TripStartedTripStepViewModel(dm: DataManager) : AppViewModel(dm) {
    var estimatedDropoffTime by mutableStateOf(TripSessionInfo.trip.estimatedDropoffTime ?: "")

    init {
        onClientLocationChanged()
    }

    /**
     * Sends the mobile number for trip id and passes the returned web link to onSuccess, using the
     * `!!` assertion on a null result.
     */
    fun shareTrip(mobileNumber: String, id: String, onSuccess: (webLink: String) -> Unit) {
        val params = ShareTripDto().apply {
            mobile = mobileNumber
        }
        request {
            val data = dm.bookingRepo.shareTrip(id, params)
            onSuccess(data.result!!.webLink)
        }
    }

    /**
     * Reloads the value from the session, overwriting any estimate received from the socket.
     */
    fun setup() {
        estimatedDropoffTime = TripSessionInfo.trip.estimatedDropoffTime ?: ""
    }

    private fun onClientLocationChanged() {
        locationSocket.onDriverLocationChanged {
            println("TAGACC DRIVE5 CHANGED " + it.latitude)
            // An event without an estimate keeps the previous value and returns before the log
            // line.
            estimatedDropoffTime = it.estimatedDropoffTime ?: return@onDriverLocationChanged
            println("data_time1 estimatedDropoffTime from socket  $estimatedDropoffTime")
        }

    }
}
