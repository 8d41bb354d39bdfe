package app.common.core.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.common.core.app.CoreApp

/**
 * The device's location from the GPS or network provider; callers hold the location permission.
 */
class CurrentLocationProvider {

    /**
     * The latest location any provider instance has delivered, or null before the first one.
     */
    var bestKnownLocation: Location?
        get() = latest
        set(value) {
            latest = value
        }

    /**
     * Delivers the last known location if there is one, else the first update.
     */
    @SuppressLint("MissingPermission")
    fun start(onLocation: (Location) -> Unit) {
        val manager = CoreApp.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .filter { manager.isProviderEnabled(it) }
        val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (last != null) {
            bestKnownLocation = last
            onLocation(last)
            return
        }
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                manager.removeUpdates(this)
                bestKnownLocation = location
                onLocation(location)
            }
        }
        providers.forEach { manager.requestLocationUpdates(it, 0L, 0f, listener, Looper.getMainLooper()) }
    }

    fun retrieve(activity: FragmentActivity, onLocation: (Location) -> Unit) = start(onLocation)

    private companion object {
        var latest: Location? = null
    }
}
