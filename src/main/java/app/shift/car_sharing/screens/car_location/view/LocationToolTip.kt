/*
 * Supplies a custom info window for Google Map markers.
 */
package app.shift.car_sharing.screens.car_location.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.shift.car_sharing.databinding.LocationTooltipBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

/** The car marker's info window: the marker's title in the tooltip layout. */
class LocationToolTip(private val context: Context) : GoogleMap.InfoWindowAdapter {

    /**
     * Returning null keeps the map's default window frame and has the map call getInfoContents for
     * the inner view.
     */
    override fun getInfoWindow(marker: Marker): View? = null

    /**
     * A fresh binding is inflated each time the window is shown.
     */
    override fun getInfoContents(marker: Marker): View =
        LocationTooltipBinding.inflate(LayoutInflater.from(context)).apply { placeNameTv.text = marker.title }.root
}
