package app.shift.chauffeur.screen.location

import app.chauffeur.swagger.model.bookings.GeocodeGetAddressType
import app.chauffeur.swagger.model.limited_pickup.LocationPointinfo
import com.sha.coroutinerequester.RequestOptions
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.common.data.DataManager
import app.common.presentation.maps.location.MapLocation
import app.common.presentation.mvvm.vm.AppViewModel

/**
 * The place being picked: where the map points, its name, and whether it came from the map or a
 * search.
 */
class LocationViewModel(dm: DataManager) : AppViewModel(dm) {
    var mapTargetLocation by mutableStateOf<MapLocation?>(null)
        private set
    var animateMapOnChange by mutableStateOf(true)
        private set
    var placeName by mutableStateOf("")
        private set
    var locationType = MapLocation.Type.AutoComplete
        private set
    var isMapSelected = false
        private set

    fun enableMapSelected(enable: Boolean) {
        isMapSelected = enable
    }

    fun updateLocationType(type: MapLocation.Type) {
        locationType = type
    }

    fun updateLocation(location: MapLocation, animate: Boolean = true) {
        animateMapOnChange = animate
        mapTargetLocation = location
    }

    fun setSelectedPlaceName(name: String) {
        placeName = name
    }

    /** The points a pickup must be one of where the service area limits pickups; empty elsewhere. */
    var limitedPoints by mutableStateOf<List<LocationPointinfo>>(emptyList())
        private set

    fun loadPickUpInfo(latitude: Double, longitude: Double) = request(RequestOptions(showLoading = false)) {
        val area = dm.bookingRepo.pickUpInfo(GeocodeGetAddressType(latitude, longitude)).result
        limitedPoints = area?.points.orEmpty().takeIf { area?.pickup_location_limited == true }.orEmpty()
    }
}
