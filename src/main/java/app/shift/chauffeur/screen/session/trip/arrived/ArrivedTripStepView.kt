/*
 * Draws the screen shown once the chauffeur has arrived, with a scrolling body from Content and a
 * separate action bar from Footer. Both read the current trip from the shared TripSessionInfo.trip
 * and do nothing when the needed field is missing. The call action opens the phone dialer for the
 * driver's mobile number. The cancel action opens a cancel-booking screen through the host. When
 * that cancellation completes, it stops the booking resend background task and asks the map view
 * model to reload the current trip.
 */
package app.shift.chauffeur.screen.session.trip.arrived

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chauffeur.swagger.model.Driver
import app.common.core.app.CoreApp
import app.common.presentation.compose.AppComposeView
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
import app.shift.chauffeur.shared.background_task.resend_booking.ResendBookingBackgroundTask
import app.shift.chauffeur.shared.session.trip.TripSessionInfo

/**
 * The host supplies both the MapViewModel and the fragment that the AppComposeView base is built
 * from.
 */
class ArrivedTripStepView(private val host: ScreenHost<MapViewModel, MapScreen.ROUTE>) : AppComposeView(host.vm, host.fragment()){


    @Composable
    fun Content(){
        Box (modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart)
        {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Transparent),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    BarView()
                    HeaderTitle()
                                        // The trailing lambda is left empty, so only the title is
                                        // given to TripDetailsView.
                                        TripDetailsView(
                        title =  stringResource(R.string.chauffer_arrived)
                    ) {
                    }
                    DriverAndCarsDetailsView()
                    DividerView()
                    // The reload callback lets the locations view refresh the current trip through
                    // the same view model method that cancellation uses.
                    TripLocationsView(host, { host.vm.loadCurrentTrip() }).Content()

                    DividerView()
                }
        }
    }


    @Composable
    private fun HeaderTitle(){
        Spacer(
            modifier = Modifier
                .height(2.dp)
        )
        val defaultTitleStyle = Modifier.padding(8.dp)

        Text(
            text = stringResource(R.string.arrived),
            modifier = defaultTitleStyle,
            color = AppColor.dark_indigo_1,
            fontSize = 21.sp,
            fontFamily = roboto,
            textAlign = TextAlign.Center
        )
        Spacer(
            modifier = Modifier
                .height(12.dp)
        )
    }

    @Composable
    fun Footer(){
        // The named lambda handles the cancel text's click, and the trailing lambda handles the
        // call action.
        TripFooter(cancelTripTextView = stringResource(R.string.cancel_chf), cancelTripClick = {
            cancelTrip()
        }) { onCallDriverClick() }
    }

    private fun onCallDriverClick(){
        val driver : Driver? = TripSessionInfo.trip.driver
        // Without a mobile number there is nothing to dial, so the tap does nothing.
        val mobile = driver?.mobile ?: return
        // ACTION_DIAL only opens the dialer with the number filled in, so no call is placed
        // without the user.
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$mobile"))
        // Starting an activity from a context that is not an Activity requires this flag.
        callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        CoreApp.context.startActivity(callIntent)
    }

    private fun cancelTrip(){
        // Without a booking id there is nothing to cancel, so the tap does nothing.
        val bookingId = TripSessionInfo.trip.booking?.id ?: return
        val fragment = CancelBookingFragment(
            CancelBookingFragment.Args(
                id = bookingId,
                onCancellation = {
                    ResendBookingBackgroundTask.cancel()
                    host.vm.loadCurrentTrip()
                }
            )
        )

        host.addFragment(fragment)
    }
}
