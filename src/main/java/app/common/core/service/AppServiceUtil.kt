/*
 * Starts and stops a service by class through the application context; starting uses
 * startForegroundService from Android O on, which requires the service to call startForeground
 * promptly, and startService on older versions.
 */
package app.common.core.service

import android.content.Intent
import android.os.Build
import app.common.core.app.CoreApp

object AppServiceUtil {

    fun startForeground(clazz: Class<*>) {

        val serviceIntent = Intent(CoreApp.context, clazz)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CoreApp.context.startForegroundService(serviceIntent);
        } else {
            CoreApp.context.startService(serviceIntent);
        }

    }

    fun stop(clazz: Class<*>) {

        val serviceIntent = Intent(CoreApp.context, clazz)
        CoreApp.context.stopService(serviceIntent);
    }

}
