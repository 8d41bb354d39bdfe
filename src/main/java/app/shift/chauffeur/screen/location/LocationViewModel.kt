package app.shift.chauffeur.screen.location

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
}
