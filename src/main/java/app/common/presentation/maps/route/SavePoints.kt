package app.common.presentation.maps.route

import com.google.android.gms.maps.model.LatLng

/**
 * The points of the route drawn last.
 */
object savePoints {
    private var points: List<LatLng> = emptyList()
    val pointsList: List<LatLng> get() = points

    fun setPointsList(points: List<LatLng>) {
        this.points = points
    }
}
