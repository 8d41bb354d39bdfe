/*
 * Checks the GPS and network providers. When both are off, it opens the system location settings
 * through ActivityIntentSenderResultFragment, then checks the providers again before answering.
 */
package app.common.core.location

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.result.IntentSenderRequest
import androidx.fragment.app.FragmentActivity
import app.common.core.request_result.start_activity.ActivityIntentSenderResultFragment

/**
 * Asks the user to turn location on when it is off; the callback gets whether it is on afterwards.
 */
class GpsLocationRequester {

    fun request(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        // When location is already on, the callback gets true at once and no settings screen
        // opens.
        if (isLocationOn(activity)) {
            callback(true)
            return
        }
        // Wraps the system location settings screen in an immutable PendingIntent, so it can be
        // launched as an IntentSenderRequest.
        val settings = PendingIntent.getActivity(
            activity, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE
        )
        ActivityIntentSenderResultFragment.request(IntentSenderRequest.Builder(settings).build(), activity) {
            // True on RESULT_OK, or when a fresh provider check finds location on; a user who
            // turns GPS on and then returns with back still yields true.
            callback(it.resultCode == Activity.RESULT_OK || isLocationOn(activity))
        }
    }

    /**
     * Location counts as on when either the GPS or the network provider is enabled.
     */
    private fun isLocationOn(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
