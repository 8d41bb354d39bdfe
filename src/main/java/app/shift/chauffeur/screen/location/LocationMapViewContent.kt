/*
 * Shows a full-screen Google map for picking a location and keeps the view model's selected
 * location in step with the camera. Content wraps MapViewContent, which registers a permission
 * launcher during composition and hands setup to mapView.Content as its map callback. setup first
 * asks for the device location, launching a permission request if needed, and then installs click,
 * touch and camera listeners. Every camera move writes the map center into the view model as a
 * Map-type location with a name built from its coordinates. activityResult must be assigned by
 * composition before setup or requestCurrentLocation reads it.
 */
package app.shift.chauffeur.screen.location

import android.Manifest
import android.view.MotionEvent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import app.chauffeur.swagger.model.limited_pickup.ServiceAreaPickUpLimited
import app.common.core.app.CoreApp
import app.common.core.location.CurrentLocationProvider
import app.common.core.permission.AppPermissions
import app.common.presentation.maps.AppMapView
import app.common.presentation.maps.location.MapLocation
import app.common.presentation.maps.location.trimLocation
import app.common.presentation.mvvm.ScreenHost
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.data.kml.KmlContainer
import com.google.maps.android.data.kml.KmlLayer
import com.google.maps.android.data.kml.KmlPlacemark
import com.google.maps.android.data.kml.KmlPolygon
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class LocationMapViewContent(val locationType : Int, val canDisablemapListenr : Boolean, val host: ScreenHost<LocationViewModel, LocationScreen.Route> , val serviceAreaPickUpLimited: ServiceAreaPickUpLimited?) {

    /**
     * Reads host.vm on every access instead of caching it, so callbacks always reach the host's
     * current view model.
     */
    private val vm : LocationViewModel
        get() = host.vm

    /**
     * Reassigned on each composition of MapViewContent; reading it before the first composition
     * throws UninitializedPropertyAccessException.
     */
    lateinit var  activityResult : ManagedActivityResultLauncher<Array<String>, Map<String,Boolean>  >


    // initializing coroutine scope
    private var job: CompletableJob = Job()
    private var coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + job)

    private val mapView = AppMapView()

    /**
     * The provider is created on the first callRetrievelocation, not when this class is built.
     */
    private val currentLocationRetriever: CurrentLocationProvider by lazy {
        CurrentLocationProvider()
    }

    @Composable
    fun Content() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            MapViewContent()
        }
    }

    @Composable
    fun  MapViewContent() {
       // This local state shadows the constructor property of the same name, starts false, and is
       // what setup receives.
       var canDisablemapListenr by rememberSaveable  { mutableStateOf(false) }
        var context = LocalContext.current

        // Launchers can only be registered during composition, so it is created here and stored in
        // the field for requestCurrentLocation to use.
        activityResult = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            onResult = { permissions ->
                // Handle Permission granted/rejected
                if ( permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                    permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                    // Either fine or coarse is enough; a coarse-only grant fetches the approximate location.
                    // The cast throws if the composition's context is not a FragmentActivity.
                    callRetrievelocation( context as FragmentActivity )
                }
            }
        )

        // The trailing lambda receives the GoogleMap instance that the listeners are attached to.
        mapView.Content(vm.mapTargetLocation, vm.animateMapOnChange, null) {
            setup(it, canDisablemapListenr , activityResult)
        }
    }

    private fun setup(
        googleMap: GoogleMap,
        canDisablemapListenr: Boolean,
        activityResult: ManagedActivityResultLauncher<Array<String>, Map<String,Boolean>>
        ) {
        // The location request runs before the listeners are installed.
        requestCurrentLocation( activityResult )
        onDragMapListener(googleMap)
    }

    private fun onDragMapListener(googleMap: GoogleMap) {
        googleMap.setOnMapClickListener {
            vm.enableMapSelected(true)
        }

        googleMap.setOnCameraMoveStartedListener {
        }

        // enableMapSelected(true) runs for every touch event whatever its action; returning false
        // leaves the event unconsumed, so the map still handles pans and zooms.
        mapView.mapView?.setOnTouchListener { v, event ->
            vm.enableMapSelected(true)
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    vm.enableMapSelected(true)
               }
                MotionEvent.ACTION_MOVE -> { vm.enableMapSelected(true) }
                else -> {}
            }
            false
        }

        // Fires repeatedly while the camera moves, so the view model sees each intermediate
        // center. The type is set to Map before the null check, so it changes even when no target
        // is read.
        googleMap.setOnCameraMoveListener {
            vm.updateLocationType(MapLocation.Type.Map)
            val location = mapView.googleMap?.cameraPosition?.target ?: return@setOnCameraMoveListener
            updateSelectedPlace(location)
            saveLocation(location)
        }
    }

    private  fun saveLocation(location: LatLng) {
        val loc = MapLocation.from(location)
        // animate is false because the value comes from the camera's current position.
        vm.updateLocation(loc, animate = false)
    }


    private fun updateSelectedPlace(location: LatLng) {
        val name = trimLocation(latitude = location.latitude, longitude = location.longitude)
        vm.setSelectedPlaceName(name)
    }


    /**
     * When host.activity() is null, nothing happens and no request is retried later.
     */
    fun requestCurrentLocation( activityResult: ManagedActivityResultLauncher<Array<String>, Map<String,Boolean>> ) {
        val activity = host.activity()
        if (activity != null) {
            if (AppPermissions.isLocationGranted()){
                callRetrievelocation( activity )
            } else {
                // The outcome arrives in the launcher's onResult, which fetches the location only
                // if fine or coarse access was granted.
                activityResult.launch(AppPermissions.locationPermissions())
            }
        }
    }

    // fetches the current location and stores it as the selected place
    private fun callRetrievelocation(activity: FragmentActivity) {
        currentLocationRetriever.retrieve(
            activity
        ) { location ->
            vm.updateLocation(MapLocation.from(location))
            // Unlike the camera path, the name here is the raw pair, so latitude 52.5 and
            // longitude 13.4 give "52.5,13.4".
            vm.setSelectedPlaceName("${location.latitude},${location.longitude}")
        }
    }

    /**
     * Takes the first top-level container, then its first nested container, then that container's
     * first placemark, which must hold a polygon. If any level is empty, next() throws
     * NoSuchElementException, and a geometry of another type throws ClassCastException. Both are
     * caught and printed, and the camera is left unchanged.
     */
    private fun moveCameraToKml(kmlLayer: KmlLayer, googleMap: GoogleMap) {
        //Retrieve the first container in the KML layer
        try {
            val container: KmlContainer = kmlLayer.getContainers().iterator().next()
            val container1: KmlContainer = container.getContainers().iterator().next()
            //Retrieve a nested placemark in the KML layer and get its coordinates
            val placemark: KmlPlacemark = container1.getPlacemarks().iterator().next()
            val polygon : KmlPolygon = placemark.geometry as KmlPolygon
            //Create LatLngBounds of the outer coordinates of the polygon

            val builder = LatLngBounds.Builder()
            // The bounds span only the polygon's outer ring; holes are ignored.
            for (latLng in polygon.outerBoundaryCoordinates ) {
                builder.include(latLng)
            }
            // The bounds are fitted to the full screen size in pixels rather than the map view's
            // size.
            val width = CoreApp.context.resources.displayMetrics.widthPixels
            val height = CoreApp.context.resources.displayMetrics.heightPixels
            // Passing explicit width and height lets newLatLngBounds work before the map has been
            // laid out; the padding is 1 pixel.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), width, height, 1))
        }catch (err: Exception) {
            err.printStackTrace()
        }
    }

}
