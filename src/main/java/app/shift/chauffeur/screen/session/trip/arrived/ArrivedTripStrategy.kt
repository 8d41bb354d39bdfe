/*
 * Shows the trip's arrived step on the map. On appearing, it draws a route from pickupLocation
 * through intermediate stops to dropOffLocation, then listens for the driver's position. Each
 * update that has both coordinates replaces pickupLocation, so later routes and the car marker
 * start at the driver's latest position. Markers are added in the route's finish callback.
 * onDisappear detaches both listeners and clears the map.
 */
package app.shift.chauffeur.screen.session.trip.arrived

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

class ArrivedTripStrategy(val vm: MapViewModel) : StepViewStrategy {
    /**
     * Starts as the trip's pickup point but is reassigned on each driver update, so it acts as the
     * route origin rather than a fixed pickup.
     */
    private var pickupLocation: Location =
        TripSessionInfo.trip.getPickUpLocation()
    private var dropOffLocation: Location =
        TripSessionInfo.trip.getDropOffLocation()

    /**
     * The route is drawn once before subscribing, so the map shows it even if no location update
     * arrives.
     */
    override fun onAppear() {
        drawRoute()
        onDriverLocationChanged()
    }

    private fun drawRoute() {
        vm.drawRoute(
            isRefresh = false, routeColorType = 2,
            earlySetupDirectionRequest = createRequest(), finish = {
                vm.addCarMarker(pickupLocation)
                //stopped location between dropoff and pickup
                val stopList = removeLastItemFromArray(TripSessionInfo.trip.getDropOffsLocations().toMutableList())
                Timber.d("createRequest stopList.size =${stopList.size}")
                stopList.forEach {
                    // The stop's name becomes the Location provider string, and a null name falls
                    // back to an empty one.
                    val location = Location(it.name ?: "")
                    location.latitude = it.latitude
                    location.longitude = it.longitude
                    vm.addStopOffpointOffMarker(location)
                }

                vm.addDropOffMarker(dropOffLocation)
            }
        )
    }

    private fun onDriverLocationChanged() {
        FireBaseTrackLocationDriver.receiveLocationChange {
            // An update missing either coordinate is only logged and moves nothing.
            if (it.latitude != null && it.longitude != null) {
                val location = Location("Driver")
                location.longitude = it.longitude!!
                location.latitude = it.latitude!!
                pickupLocation = location
                vm.addCarMarker(pickupLocation)
                // Every accepted update redraws the route, so the finish callback adds the car,
                // stop and drop-off markers again.
                drawRoute()
            }

            Timber.d("FireBaseTrackLocationDriver$2  ARRIVED $it ")
        }
    }


    /**
     * Reads the current pickupLocation, so the route starts at the driver's latest position.
     * Waypoints keep the order of the list returned by removeLastItemFromArray.
     */
    private fun createRequest(): DirectionsRequest {

        val wayPointsDrawRouteList = ArrayList<LatLng>()
        //stopped location between dropoff and pickup
        val stopList = removeLastItemFromArray(TripSessionInfo.trip.getDropOffsLocations().toMutableList())
        Timber.d("createRequest stopList.size =${stopList.size}")
        stopList.forEach {
            wayPointsDrawRouteList.add(LatLng(it.latitude, it.longitude))
        }
        return DirectionsRequest(
            pickupLocation,
            dropOffLocation, wayPointsString(wayPointsDrawRouteList)
        )
    }

    override fun onDisappear() {

        // Unregisters the callback from onDriverLocationChanged so no redraw runs after clearMap.
        FireBaseTrackLocationDriver.removeListenerCallBack()
        locationSocket.offDriverLocationChanged()
        vm.clearMap()
    }

}
