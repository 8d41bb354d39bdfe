/*
 * Holds a named point as plain latitude and longitude doubles and converts it to and from the map
 * library's LatLng through latLng and the companion's from overloads. Conversions from
 * coordinate-only sources leave the name empty. trimLocation turns a point into a short text
 * label.
 */
package app.common.presentation.maps.location

import android.location.Location

import app.common.data.model.favourite_locations.FavLocationItem

import com.google.android.gms.maps.model.LatLng

data class MapLocation(
    val name: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
) {


    enum class Type {
        Map,
        AutoComplete
    }

    /**
     * Builds a new LatLng on each call from the stored doubles.
     */
    fun latLng() = LatLng(latitude, longitude)

    companion object {

        fun from(location: LocationItem): MapLocation {
            return MapLocation("", location.latitude, location.longitude)
        }

        fun from(location: Location): MapLocation {
            return MapLocation("", location.latitude, location.longitude)
        }

        fun from(latLng: LatLng): MapLocation {
            return MapLocation("", latLng.latitude, latLng.longitude)
        }


        // A favourite with no latitude becomes the default MapLocation, with an empty name at 0.0,
        // 0.0. Otherwise a missing name becomes an empty string.
        fun from(location: FavLocationItem): MapLocation {
            if(location.latitude==null){
                return MapLocation()
            }
            return MapLocation(
                location.name ?: "",
                location.latitude!!.toDouble(),
                location.longitude!!.toDouble()
            )
        }
    }
}

/**
 * A place name for a point picked on the map: its coordinates cut to five decimals.
 */
fun trimLocation(latitude: Double, longitude: Double) = "%.5f,%.5f".format(java.util.Locale.US, latitude, longitude)
