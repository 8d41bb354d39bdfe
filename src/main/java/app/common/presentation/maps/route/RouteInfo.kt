package app.common.presentation.maps.route

import android.graphics.Color
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * How a route and its markers are drawn. The icons need the map to be ready.
 */
class RouteInfo {
    val carBitmap: BitmapDescriptor? = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW)
    val originBitmap: BitmapDescriptor? = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)
    val destinationBitmap: BitmapDescriptor? = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_VIOLET)
    val stopPointBitmap: BitmapDescriptor? = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE)
    val anchor = .5f
    val boundsZoom = 120
    val color = Color.rgb(0x2B, 0x2D, 0x6E)
    val width = 10f
}
