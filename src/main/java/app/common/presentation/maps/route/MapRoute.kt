/*
 * Draws a trip on a GoogleMap: the route polyline decoded from an encoded string, origin, drop-off
 * and stop-point markers each paired with a custom label marker, and a moving car marker. The map
 * is fetched through the callback on every call, and drawing methods return early when it is null.
 * A new route moves the camera to fit all its points. It then either creates the polyline or, once
 * one exists, replaces its points through an animator. The car marker is built lazily on first
 * use. clear removes it along with the route and origin marker, but leaves the drop-off,
 * stop-point and pickup label markers alone.
 */
package app.common.presentation.maps.route

import android.location.Location

import app.common.presentation.maps.MapMarker
import app.common.presentation.maps.drawMarker
import app.common.presentation.maps.location.LocationType

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.SquareCap
import com.google.maps.android.PolyUtil

class MapRoute(private val googleMapCallback: () -> GoogleMap?) {
    private var originMarker: Marker? = null
    var dropOffMarker: Marker? = null
    /**
     * Each StopPoint draw appends here, and nothing in this class removes entries.
     */
    var stopPointMarkerList: MutableList<Marker?>? = ArrayList()
    var dropOffCustomMarker: Marker? = null
    var pickUpCustomMarker: Marker? = null
    var stopPointCustomMarkerList: MutableList<Marker?>? = ArrayList()
    private var route: Polyline? = null
    /**
     * Supplies the bitmaps, anchor, line colour, line width and camera padding used by every draw.
     */
    private var routeInfo = RouteInfo()
    private val mapMarker = MapMarker()
    private val animationHelper = AnimationHelper()
    /**
     * This block runs on first use, so the car marker keeps the map and bitmap read at that
     * moment; it is first used only once the map is ready.
     */
    private val carMarkerLazy = lazy {
        CarMarker {
            destinationBitmap = routeInfo.carBitmap
            anchor = routeInfo.anchor
            googleMap = getGoogleMap()
        }
    }
    /**
     * Reading this property runs the lazy block above the first time.
     */
    private val carMarker by carMarkerLazy

    private fun getGoogleMap() = googleMapCallback()

    /**
     * An empty string returns at once and leaves the map unchanged.
     */
    fun draw(pointsString: String) {
        if (pointsString.isEmpty()) {
            return
        }
        val points = PolyUtil.decode(pointsString)
        // Only a non-empty decoding is stored in savePoints. The points are drawn either way, and
        // an empty list draws nothing.
        if (points != null && points.isNotEmpty()) {
            savePoints.setPointsList(points)
        }
        draw(points)

        println("TAGGBB point roat ${savePoints.pointsList}")
    }

    private fun draw(points: List<LatLng>) {

        if (points.isNotEmpty()) {
            animateBounds(points)
            drawRoute(points)
        }

    }

    private fun animateBounds(points: List<LatLng>) {
        val builder = LatLngBounds.Builder()
        for (point in points) {
            builder.include(point)
        }
        val bounds = builder.build()
        // boundsZoom is passed as the padding in pixels kept around the bounds.
        getGoogleMap()?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, routeInfo.boundsZoom))
    }

    /**
     * Returns early when there is no map or origin bitmap. The old origin and pickup markers are
     * removed before redrawing, so at most one of each stays on the map.
     */
    fun drawOriginMarker(location: Location, fromConfirm: Boolean = false, fromRideNow: Boolean = false, duration: Double?) {
        val googleMap = getGoogleMap() ?: return
        val originBitmap = routeInfo.originBitmap ?: return
        val latLng = LatLng(location.latitude, location.longitude)
        originMarker?.remove()
        originMarker = googleMap.drawMarker(
            originBitmap,
            latLng,
            routeInfo.anchor,
        )

        pickUpCustomMarker?.remove()
        pickUpCustomMarker = mapMarker.drawCustomMarker(
            googleMap, latLng, markerTitle(location), routeInfo.anchor,
            type = LocationType.DropOff,
            isConfirm = fromConfirm,
            isRideNow = fromRideNow,
            driverArrTime = duration
        )

    }

    /**
     * Uses the location's provider string as the title when it is set, otherwise the coordinates,
     * for example "12.5,77.6".
     */
    private fun markerTitle(location: Location): String {
        val provider = location.provider
        if (!provider.isNullOrEmpty()) {
            return provider
        }
        return "${location.latitude},${location.longitude}"
    }

    fun drawCarMarker(location: Location): Marker? {
        // The car marker is not built while the map is null, because the lazy block keeps the map
        // it reads on first use. Once built, it is reused even if the callback later returns null.
        if (!carMarkerLazy.isInitialized() && getGoogleMap() == null) {
            return null
        }
        return carMarker.draw(location)
    }

    /**
     * DropOff replaces the previous drop-off marker, while StopPoint appends, so several stop
     * points can coexist. Other types draw nothing.
     */
    fun drawDestinationMarker(location: Location, locationType: LocationType) {
        val googleMap = getGoogleMap() ?: return
        val latLng = LatLng(location.latitude, location.longitude)

        when (locationType) {

            LocationType.DropOff -> {
                dropOffMarker?.remove()
                dropOffMarker = googleMap.drawMarker(
                    routeInfo.destinationBitmap!!, latLng,
                    routeInfo.anchor
                )
            }
            LocationType.StopPoint -> {
                val newStopPointMarker = googleMap.drawMarker(
                    routeInfo.stopPointBitmap!!, latLng,
                    routeInfo.anchor
                )
                stopPointMarkerList?.add(newStopPointMarker)


            }
            else -> {}
        }
        // Adds the matching label marker, following the same replace-or-append rule as the markers
        // above.
        when (locationType) {
            LocationType.DropOff -> {
                dropOffCustomMarker?.remove()
                dropOffCustomMarker = mapMarker.drawCustomMarker(googleMap, latLng, markerTitle(location), routeInfo.anchor,
                    type = LocationType.Pickup)
            }
            LocationType.StopPoint -> {
                val newStopPointCustomMarker = mapMarker.drawCustomMarker(
                    googleMap, latLng, markerTitle(location), routeInfo.anchor,
                    type = LocationType.Pickup
                )
                stopPointCustomMarkerList?.add(newStopPointCustomMarker)

            }
            else -> {}
        }

    }

    /**
     * The first call creates the polyline, and later calls only update its points.
     */
    private fun drawRoute(points: List<LatLng>) {
        if (route != null) {
            animatePolyLine(points)
            return
        }
        val polyLineOptions = PolylineOptions()
        polyLineOptions.color(routeInfo.color)
        polyLineOptions.width(routeInfo.width)
        polyLineOptions.startCap(SquareCap())
        polyLineOptions.endCap(SquareCap())
        polyLineOptions.jointType(JointType.ROUND)
        polyLineOptions.addAll(points)
        // If the map is null, route stays null and the next call tries to create it again.
        route = getGoogleMap()?.addPolyline(polyLineOptions)
    }

    private fun animatePolyLine(points: List<LatLng>) {
        // Identical point lists skip the animator.
        if (route!!.points == points) {
            return
        }
        val animator = animationHelper.polylineAnimator()
        // Every animation frame assigns the same full point list, so the line reaches its final
        // shape on the first update.
        animator.addUpdateListener {
            route?.points = points
        }
        animator.start()
    }

    fun clear() {
        // Checking initialization avoids building a car marker only to clear it.
        if (carMarkerLazy.isInitialized()) {
            carMarker.clear()
        }
        invalidate()
    }

    /**
     * With route set to null, the next drawRoute creates a fresh polyline instead of animating.
     */
    private fun invalidate() {
        route?.remove()
        originMarker?.remove()
        route = null
        originMarker = null
    }
}
