package app.common.data.model.maps

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * A route request for the directions service; waypoints are the stops between origin and destination.
 */
data class DirectionsRequest(
    val origin: Location?,
    val destination: Location?,
    val waypoints: String = "",
    val sensor: Boolean = false,
    val mode: String = "driving",
    val key: String = "YOUR_API_KEY",
)

/**
 * The stops as the directions service takes them: "lat,lng|lat,lng".
 */
fun List<LatLng>.wayPointsString() = joinToString("|") { "${it.latitude},${it.longitude}" }

@JvmName("wayPointsStringOf")
fun wayPointsString(points: List<LatLng>) = points.wayPointsString()
