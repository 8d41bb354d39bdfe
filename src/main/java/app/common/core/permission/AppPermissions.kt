/*
 * Lists the coarse and fine location permissions and checks them against the app context from
 * CoreApp.
 */
package app.common.core.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.common.core.app.CoreApp

object AppPermissions {
    fun locationPermissions() = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * True only when both permissions are granted; one granted and one denied gives false.
     */
    fun isLocationGranted() = locationPermissions().all {
        ContextCompat.checkSelfPermission(CoreApp.context, it) == PackageManager.PERMISSION_GRANTED
    }
}
