/*
 * Hosts a Google MapView inside Compose and forwards the lifecycle events it needs. Once the map
 * is ready it is exposed as googleMap, a Compose state. Setting it makes the camera go to the
 * target. Forwarding stops, and the view is destroyed, when the composable leaves.
 */
package app.common.presentation.maps

import android.os.Bundle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.common.presentation.maps.location.MapLocation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng

/**
 * A Google map in Compose. googleMap is set once the map is ready, which needs Google Play
 * services; until then the view shows no map and onMapReady is not called.
 */
class AppMapView {
    /**
     * Set once, when AndroidView creates the view; the lifecycle observer reaches the view through
     * it.
     */
    var mapView: MapView? = null
        private set
    /**
     * Compose state, so the LaunchedEffect keyed on it restarts when the map becomes ready.
     */
    var googleMap: GoogleMap? by mutableStateOf(null)
        private set

    @Composable
    fun Content(
        target: MapLocation?,
        animate: Boolean,
        onCameraIdle: ((LatLng) -> Unit)?,
        onMapReady: (GoogleMap) -> Unit,
    ) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                MapView(context).also { view ->
                    mapView = view
                    // MapView must have onCreate before it is used; an empty Bundle means no saved
                    // map state is restored.
                    view.onCreate(Bundle())
                    // factory runs once per view, so the onCameraIdle and onMapReady captured here
                    // are those of the first composition; later arguments are not used.
                    view.getMapAsync { map ->
                        googleMap = map
                        // Reports the camera's centre each time it stops moving.
                        onCameraIdle?.let { idle -> map.setOnCameraIdleListener { idle(map.cameraPosition.target) } }
                        onMapReady(map)
                    }
                }
            },
        )
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // Keyed on lifecycle, so a new owner removes the old observer and adds a new one.
        DisposableEffect(lifecycle) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_START -> mapView?.onStart()
                    Lifecycle.Event.ON_RESUME -> mapView?.onResume()
                    Lifecycle.Event.ON_PAUSE -> mapView?.onPause()
                    Lifecycle.Event.ON_STOP -> mapView?.onStop()
                    else -> {}
                }
            }
            lifecycle.addObserver(observer)
            onDispose {
                lifecycle.removeObserver(observer)
                // The view is destroyed when the composable leaves, after the observer is removed.
                mapView?.onDestroy()
            }
        }
        LaunchedEffect(target, googleMap) {
            val map = googleMap ?: return@LaunchedEffect
            // Zoom level 16. A null target, or a map not ready yet, leaves the camera where it is.
            val update = CameraUpdateFactory.newLatLngZoom((target ?: return@LaunchedEffect).latLng(), 16f)
            if (animate) map.animateCamera(update) else map.moveCamera(update)
        }
    }
}
