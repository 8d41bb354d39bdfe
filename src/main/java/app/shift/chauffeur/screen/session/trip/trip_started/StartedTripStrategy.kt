/*
 * Draws the started trip's route on the map, from the car through the intermediate drop-offs to
 * the final drop-off, and redraws it each time the Firebase tracker reports a new driver position.
 * onAppear draws once and then subscribes. Each location update overwrites pickupLocation, which
 * createRequest uses as the route origin, so the route keeps starting at the car. onDisappear
 * detaches the socket and Firebase listeners and clears the map.
 */
package app.shift.chauffeur.screen.session.trip.trip_started

import android.location.Location

import app.common.data.model.maps.DirectionsRequest
import app.common.data.model.maps.wayPointsString
import app.common.data.socket.evnets.locationSocket
import app.shift.chauffeur.screen.firebase_location_driver_track.FireBaseTrackLocationDriver
import app.shift.chauffeur.screen.map.MapViewModel
import app.shift.chauffeur.screen.session.trip.on_way.removeLastItemFromArray
import app.shift.chauffeur.shared.session.strategy.StepViewStrategy
import app.shift.chauffeur.shared.session.trip.TripSessionInfo

import com.google.android.gms.maps.model.LatLng

import timber.log.Timber

class StartedTripStrategy(val vm: MapViewModel) : StepViewStrategy {

    /**
     * Starts as the trip's pickup point but is replaced by the driver's latest position after the
     * first valid location update.
     */
    private var pickupLocation: Location? = TripSessionInfo.trip.getPickUpLocation()
    private var dropOffLocation: Location? = TripSessionInfo.trip.getDropOffLocation()

    override fun onAppear() {
        drawRoute()
        onDriverLocationChanged()
    }

    private fun drawRoute() {
        val earlySetupDirectionRequest = createRequest()

        // The trailing block places the car, stop and drop-off markers for this route.
        vm.drawRoute(isRefresh = false, routeColorType = 1, earlySetupDirectionRequest = earlySetupDirectionRequest) {
            vm.addCarMarker(pickupLocation)
            // The last drop-off is the final destination; the rest are intermediate stops
            removeLastItemFromArray(TripSessionInfo.trip.getDropOffsLocations().toMutableList()).forEach {
                // The stop's name becomes the Location provider string, or an empty string when
                // the name is null.
                val location = Location(it.name ?: "")
                location.latitude = it.latitude
                location.longitude = it.longitude
                vm.addStopOffpointOffMarker(location = location)
                Timber.d("stopPoints  St " + (it.name) + " : size " + TripSessionInfo.trip.getDropOffsLocations().size + " ")
            }
            vm.addDropOffMarker(dropOffLocation)
        }
    }


    private fun onDriverLocationChanged() {
        FireBaseTrackLocationDriver.receiveLocationChange {
            // An update missing either coordinate changes neither the marker nor the route, but it
            // is still logged.
            if (it.latitude != null && it.longitude != null) {
                pickupLocation = Location("Driver").apply {
                    longitude = it.longitude
                    latitude = it.latitude
                }
                vm.addCarMarker(pickupLocation)
                // Every valid update requests a full route again with isRefresh = false, using the
                // new origin.
                drawRoute()
            }
            Timber.d("FireBaseTrackLocationDriver\$2  Started $it ")
        }
    }

    private fun createRequest(): DirectionsRequest {
        val points = ArrayList<LatLng>()
        // Uses the same trimmed list as the stop markers, so the waypoints match the stop markers
        // on the map.
        removeLastItemFromArray(TripSessionInfo.trip.getDropOffsLocations().toMutableList()).forEach {
            points.add(LatLng(it.latitude, it.longitude))
        }
        return DirectionsRequest(
            origin = pickupLocation,
            destination = dropOffLocation,
            waypoints = points.wayPointsString()
        )
    }

    /**
     * Removes both listeners before clearing the map, so no late location update redraws onto the
     * cleared map.
     */
    override fun onDisappear() {
        locationSocket.offDriverLocationChanged()
        FireBaseTrackLocationDriver.removeListenerCallBack()
        vm.clearMap()
    }
}
