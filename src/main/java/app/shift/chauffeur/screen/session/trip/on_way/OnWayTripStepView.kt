/*
 * Shows the step where the driver is heading to the pickup: the estimated arrival, the distance
 * left, the driver and car, and the trip's locations. The footer offers cancel and call. The view
 * model supplies the arrival time and distance, and Content reruns its setup whenever the current
 * trip changes. Cancelling opens a fragment that reloads the trip on the map view model
 * afterwards, and calling hands the driver's number to the phone dialer. A helper at the end
 * removes the last drop-off from a list.
 */
package app.shift.chauffeur.screen.session.trip.on_way

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.content.Intent
import android.net.Uri
import app.chauffeur.swagger.model.DropoffLocationSchema
import app.common.core.app.CoreApp
import app.common.presentation.compose.BarView
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.cancel_booking.CancelBookingFragment
import app.shift.chauffeur.screen.map.MapScreen
import app.shift.chauffeur.screen.map.MapViewModel
import app.shift.chauffeur.screen.session.booking.shared.DividerView
import app.shift.chauffeur.screen.session.booking.shared.location_view.views.TripLocationsView
import app.shift.chauffeur.screen.session.trip.shared.DriverAndCarsDetailsView
import app.shift.chauffeur.screen.session.trip.shared.TripDetailsView
import app.shift.chauffeur.screen.session.trip.shared.TripFooter
import app.shift.chauffeur.shared.session.trip.TripSessionInfo

/**
 * The driver is on the way to the pickup: how far and when they arrive, as the socket tells it,
 * the driver and car, and the trip's locations.
 */
class OnWayTripStepView(
    private val vm: OnWayTripStepViewModel,
    private val host: ScreenHost<MapViewModel, MapScreen.ROUTE>,
) {
    @Composable
    fun Content() {
        // Keyed on the current trip, so setup runs once per trip shown, not on every
        // recomposition.
        LaunchedEffect(TripSessionInfo.currentTrip()) { vm.setup() }
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BarView()
            Text(stringResource(R.string.on_the_way), modifier = Modifier.padding(8.dp), color = AppColor.dark_indigo_1, fontSize = 21.sp, fontFamily = roboto)
            Spacer(modifier = Modifier.height(12.dp))
            TripDetailsView(title = stringResource(R.string.arrives_at)) {
                Text(vm.estimatedDriverArrivalTime, color = AppColor.black, fontSize = 16.sp, fontWeight = FontWeight.Black, fontFamily = roboto)
                Spacer(modifier = Modifier.width(8.dp))
                // The distance text is left out while the view model has no distance; otherwise
                // the value is divided by 1000 to fill the km_away string.
                vm.driverDistanceToPickup?.let {
                    Text(stringResource(R.string.km_away, it / 1000), color = AppColor.black, fontSize = 16.sp, fontFamily = roboto)
                }
            }
            DriverAndCarsDetailsView()
            DividerView()
            // The lambda reloads the current trip through the map view model whenever
            // TripLocationsView calls it.
            TripLocationsView(host) { host.vm.loadCurrentTrip() }.Content()
            DividerView()
        }
    }

    @Composable
    fun Footer() {
        // Cancel goes to the outlined first button and calling the driver to the filled second.
        TripFooter(cancelTripTextView = stringResource(R.string.cancel_chf), cancelTripClick = { cancelTrip() }) { callDriver() }
    }

    private fun callDriver() {
        // With no driver, or a driver with no mobile number, nothing is dialed.
        val mobile = TripSessionInfo.driver()?.mobile ?: return
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an activity.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        CoreApp.context.startActivity(intent)
    }

    private fun cancelTrip() {
        // Without a booking id there is nothing to cancel, so no fragment opens.
        val bookingId = TripSessionInfo.trip.booking?.id ?: return
        host.addFragment(CancelBookingFragment(CancelBookingFragment.Args(id = bookingId, onCancellation = { host.vm.loadCurrentTrip() })))
    }
}

/**
 * The stops between the pickup and the last drop-off: the drop-offs without the last one.
 */
fun removeLastItemFromArray(list: MutableList<DropoffLocationSchema>): List<DropoffLocationSchema> {
    // Changes the list passed in and returns that same list: [A, B, C] becomes [A, B], and an
    // empty list comes back empty.
    if (list.isNotEmpty()) list.removeAt(list.lastIndex)
    return list
}
