package app.common.presentation.maps

import app.common.presentation.maps.location.LocationType
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlin.math.roundToInt

/**
 * Adds a marker with the given icon at the point.
 */
fun GoogleMap.drawMarker(bitmap: BitmapDescriptor, latLng: LatLng, anchor: Float = .5f, rotation: Float = 0f): Marker? =
    addMarker(MarkerOptions().position(latLng).icon(bitmap).anchor(anchor, anchor).rotation(rotation))

/**
 * The labelled markers of a route's ends: the place name, and for a ride now the driver's arrival
 * time in minutes.
 */
class MapMarker {
    fun drawCustomMarker(
        googleMap: GoogleMap,
        latLng: LatLng,
        title: String,
        anchor: Float,
        type: LocationType,
        isConfirm: Boolean = false,
        isRideNow: Boolean = false,
        driverArrTime: Double? = null,
    ): Marker? {
        val hue = if (type == LocationType.Pickup) BitmapDescriptorFactory.HUE_AZURE else BitmapDescriptorFactory.HUE_VIOLET
        val options = MarkerOptions().position(latLng).title(title).anchor(anchor, 1f)
            .icon(BitmapDescriptorFactory.defaultMarker(hue))
        if (isConfirm && isRideNow && driverArrTime != null) options.snippet("${driverArrTime.roundToInt()} min")
        return googleMap.addMarker(options)?.also { it.showInfoWindow() }
    }
}
