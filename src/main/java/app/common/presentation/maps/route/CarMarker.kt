/*
 * Keeps one car marker on a GoogleMap and moves it along successive location fixes. The builder
 * lambda runs in init, so the map, bitmap and anchor it sets are in place before the first draw.
 * Each draw shifts the last fix into previousLatLng and stores the new one. A visible marker is
 * then animated from the old fix to the new, sliding its position and turning it toward the
 * direction of travel. A missing or hidden marker is drawn afresh. clear removes the marker, so
 * the next draw creates a new one.
 */
package app.common.presentation.maps.route

import android.location.Location

import app.common.presentation.maps.drawMarker

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

import kotlin.math.atan

class CarMarker(
    builder: CarMarker.() -> Unit = {},
) {
    private var marker: Marker? = null
    private val animationHelper = AnimationHelper()
    private var previousLatLng: LatLng? = null
    private var currentLatLng: LatLng? = null
    var anchor: Float = .5f


    var googleMap: GoogleMap? = null
    var destinationBitmap: BitmapDescriptor? = null

    init {
        builder(this)
    }

    // Returns the marker only when it is newly drawn. It returns null while animating an existing
    // marker, or when no bitmap or map is set.
    fun draw(location: Location): Marker? {
        previousLatLng = currentLatLng
        currentLatLng = LatLng(location.latitude, location.longitude)

        // A visible marker is moved smoothly instead of being redrawn
        marker?.let {
            if (marker!!.isVisible) {
                animateMarker()
                return null
            }
        }
        // On the first fix there is no previous point, so the current one stands in. The rotation
        // computed here is not used, and the marker is drawn at rotation 0.
        val previous = previousLatLng?:currentLatLng!!
        getRotation(
            previous,
            currentLatLng!!
        )
        return drawMarker(currentLatLng!!, 0f)
    }

    private fun drawMarker(latLng: LatLng, rotation: Float): Marker? {
        // Without a bitmap this returns before assigning, so the marker field keeps its old value.
        val destinationBitmap = destinationBitmap ?: return null
        this.marker = googleMap?.drawMarker(
            destinationBitmap,
            latLng,
            rotation = rotation,
            anchor = anchor
        )
        return this.marker
    }

    private fun animateMarker() {
        val animator = animationHelper.pointAnimator()
        animator.addUpdateListener {

            // Local copies allow smart casts and fix the endpoints for this frame, even if a later
            // draw changes the fields mid-animation.
            val currentLatLng = currentLatLng
            val previousLatLng = previousLatLng
            if (currentLatLng != null && previousLatLng != null) {
                // Linear blend between the fixes. For example, at fraction 0.25 going from
                // latitude 10 to 20, the latitude is 10*0.75 + 20*0.25 = 12.5.
                val currentPosition = LatLng(
                    currentLatLng.latitude * it.animatedFraction + (1 - it.animatedFraction) * previousLatLng.latitude,
                    currentLatLng.longitude * it.animatedFraction + (1 - it.animatedFraction) * previousLatLng.longitude
                )
                marker?.position = currentPosition
                val rotation = getRotation(currentLatLng, currentPosition)
                // When the interpolated point equals the current fix, both differences are zero
                // and atan(0/0) gives NaN, so the rotation is left unchanged.
                if (!rotation.isNaN()) {
                    marker?.rotation = rotation
                }
                marker?.setAnchor(0.5f, 0.5f)

            }
        }
        animator.start()
    }

    // Picks a quadrant from the signs of the latitude and longitude changes and adds that
    // quadrant's offset to atan of the longitude change over the latitude change, in degrees. It
    // then adds 180. Example: from (0,0) to (1,1) takes the first branch, giving atan(1) = 45, so
    // the result is 225.
    private fun getRotation(start: LatLng, end: LatLng): Float {
        val latDifference = Math.abs(start.latitude - end.latitude)
        val lngDifference = Math.abs(start.longitude - end.longitude)
        var rotation = -1f
        if (start.latitude < end.latitude && start.longitude < end.longitude) {
            rotation = Math.toDegrees(atan(lngDifference / latDifference)).toFloat()
        } else if (start.latitude >= end.latitude && start.longitude < end.longitude) {
            rotation = (90 - Math.toDegrees(atan(lngDifference / latDifference)) + 90).toFloat()
        } else if (start.latitude >= end.latitude && start.longitude >= end.longitude) {
            rotation = (Math.toDegrees(atan(lngDifference / latDifference)) + 180).toFloat()
        } else if (start.latitude < end.latitude && start.longitude >= end.longitude) {
            rotation = (90 - Math.toDegrees(atan(lngDifference / latDifference)) + 270).toFloat()
        }
        return rotation + 180
    }

    fun clear() {
        marker?.remove()
        marker = null
    }

}
