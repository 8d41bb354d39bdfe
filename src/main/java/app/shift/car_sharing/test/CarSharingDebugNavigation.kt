/*
 * Debug-only shortcuts that send the activity's navigation host straight to the
 * terms-and-conditions or add-ons screen with placeholder arguments. Each method checks
 * BuildType.isRelease() first and does nothing in release builds. Both look up the controller
 * through R.id.nav_host_fragment, so the activity's view holding that host must already exist.
 */
package app.shift.car_sharing.test

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.common.core.util.BuildType
import app.shift.car_sharing.R
import app.shift.car_sharing.screens.confirm_ride.model.RideInfo
import app.shift.car_sharing.screens.search_car.home.model.Car
import app.shift.car_sharing.screens.search_car.home.model.CarBranch

class CarSharingDebugNavigation(val activity: Activity) {
    /**
     * model to navigate for debug 
     */
    val rideInfoItem: RideInfo = RideInfo(
        Car(
            0, "", 0, "", 0.0, 0, "", 0, 0, 0, 0, "", "", 0.0, 0, "", "", "", "", "", "", "", "",
            listOf(CarBranch(0, "", 0.0, 0.0, 0.0, 0.0, 0.0)), "", "", "", "", "", "", "", ""
        ),"","","","","","", ""
    )

    fun navigateToTermsAndConditionsFragment() {
        if (!BuildType.isRelease()) {
            activity.findNavController(R.id.nav_host_fragment).navigate(
                R.id.termsAndConditionsFragment, bundleOf(
                    "Odometer" to "Odometer",
                    "BookingRef" to "bookingRef",
                )
            )
        }
    }

     fun navigateToAddonsFragment() {
         if (!BuildType.isRelease()) {
            // Passes rideInfoItem under the key "rideInfo"; every field in it is a zero or empty
            // value, built once per instance.
            activity.findNavController(R.id.nav_host_fragment).navigate(
                R.id.chooseAddonsFragment,
                bundleOf("rideInfo" to rideInfoItem)
            )
         }
    }
}
