/*
 * Shows the started-trip step of the map screen as Compose UI and handles its footer actions.
 * Content stacks a header, the expected arrival time, and the driver and car details. Below them
 * sits a location section chosen by TripSessionInfo.tripType: an owned trip gets
 * TripLocationsView, and a shared trip gets a list built from LocationItemListCollector. Footer
 * adds contact and share buttons for owned trips only. Contact opens a dialog whose callbacks open
 * the phone dialer. Share asks for a mobile number, sends it with the trip id to the view model,
 * and passes the returned link to the system share chooser.
 */
package app.shift.chauffeur.screen.session.trip.trip_started

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.core.app.CoreApp
import app.common.presentation.compose.BarView
import app.common.presentation.compose.dialog.sheet.MobileNumberUserInputSheetCompose
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.helvetica
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.map.MapScreen
import app.shift.chauffeur.screen.map.MapViewModel
import app.shift.chauffeur.screen.session.booking.shared.DividerView
import app.shift.chauffeur.screen.session.booking.shared.location_view.AppLocationsView
import app.shift.chauffeur.screen.session.booking.shared.location_view.views.TripLocationsView
import app.shift.chauffeur.screen.session.trip.shared.DriverAndCarsDetailsView
import app.shift.chauffeur.screen.session.trip.shared.TripDetailsView
import app.shift.chauffeur.screen.session.trip.shared.TripFooter
import app.shift.chauffeur.shared.session.trip.LocationItemListCollector
import app.shift.chauffeur.shared.session.trip.TripSessionInfo
import app.shift.chauffeur.shared.session.trip.TripType

/**
 * vm handles trip-step calls such as setup and sharing. host's map view model supplies the arrival
 * time, the settings and the trip reload, and its fragment managers show the dialog and sheet.
 */
class TripStartedStepView(
    private val vm: TripStartedTripStepViewModel,
    internal val host: ScreenHost<MapViewModel, MapScreen.ROUTE>,
) {
    @Composable
    fun Content() {
        // This call sits in the composable body, so it runs again on every recomposition of
        // Content, not just once.
        vm.setup()
        Box(
            Modifier
                .fillMaxSize()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(Color.Transparent),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BarView()

                HeaderTitle()
                TripDetailsView(title = stringResource(R.string.on_trip)) {
                    TripInfoView()
                }
                Spacer(Modifier.height(8.dp))
                DriverAndCarsDetailsView()
                DividerView()
                // Any other trip type leaves this section empty, so the two dividers end up
                // directly one after the other.
                when (TripSessionInfo.tripType) {
                    TripType.Owned -> OwnedTripContentView()
                    TripType.Shared -> SharedTripContentView()
                    else -> {}
                }
                DividerView()

            }
        }
    }

    @Composable
    private fun OwnedTripContentView() {
        // A reset reloads the current trip through the map view model rather than through vm.
        TripLocationsView(host, onReset = { host.vm.loadCurrentTrip() }).Content()
    }

    @Composable
    private fun SharedTripContentView() {
        // A new collector is built on each composition, and its collected list goes straight into
        // a freshly built AppLocationsView.
        val list = LocationItemListCollector().collect()
        AppLocationsView.build(list = list).Content()
    }

    @Composable
    private fun TripInfoView() {

        val expectedArrivalHourDate = remember { mutableStateOf("") }
        // The remembered state is overwritten with the view model's value on every composition, so
        // the text shows whatever tripExpectedHourDate holds when this recomposes.
        expectedArrivalHourDate.value = host.vm.tripExpectedHourDate
        Text(
            text = stringResource(R.string.arrive_at),
            color = AppColor.black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Black,
            fontFamily = roboto,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = expectedArrivalHourDate.value,
            color = AppColor.black,
            fontSize = 16.sp,
            fontWeight = FontWeight.Black,
            fontFamily = helvetica,
            textAlign = TextAlign.Center
        )
    }

    @Composable
    private fun HeaderTitle() {
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = stringResource(R.string.trip_started), modifier = Modifier.padding(8.dp),
            color = AppColor.dark_indigo_1,
            fontSize = 21.sp,
            fontFamily = roboto,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))
    }

    @Composable
    fun Footer() {
        // Shared trips get no footer at all.
        if (TripSessionInfo.tripType == TripType.Owned)
            StartedTripFooter()
    }

    @Composable
    private fun StartedTripFooter() {
        // The dialog is created again on each composition. Its callbacks go to the two dialer
        // helpers below.
        val dialog = ContactDialog(
            callDriver = { callDriver() },
            callEmergency = { onEmergencyClick() }
        )
        TripFooter(
            firstActionText = stringResource(R.string.contact),
            secondActionText = stringResource(R.string.share),
            onSecondAction = {
                onShareTripClick()
            },
            onFirstAction = {
                if (!dialog.isVisible()) {
                    // Showing only when not visible stops repeated taps from stacking this
                    // instance. The fragment manager is force-unwrapped, so it must exist when the
                    // button is tapped.
                    dialog.show(host.fragmentManager()!!)
                }
            })
    }

    private fun onShareTripClick() {
        // The flow runs in order: the number comes from the sheet, then goes to shareTrip with the
        // current trip id, and the link from that callback goes to the chooser.
        showMobileUserInputNumberSheet {
            vm.shareTrip(it, TripSessionInfo.trip.id) { link ->
                showShareSheetIntent(link)
            }
        }
    }

    private fun showMobileUserInputNumberSheet(onSubmit: (String) -> Unit) {
        // The sheet is shown in the host fragment's child fragment manager. Its title and subtitle
        // come from string resources read through CoreApp.
        MobileNumberUserInputSheetCompose(
            block = {
                title = CoreApp.string(R.string.share_trip)
                subtilte = CoreApp.string(R.string.please_enter_number)
            }

        ) { mobile -> onSubmit(mobile) }.show(
            host.fragment().childFragmentManager
        )
    }

    /**
     * Sends the link as plain extra text with a fixed subject and wraps the intent in a chooser.
     * FLAG_ACTIVITY_NEW_TASK is needed because the chooser is started from the application
     * context, not from an Activity.
     */
    internal fun showShareSheetIntent(trip_web_link: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, trip_web_link)
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing URL")
        sendIntent.type = "text/html"
        sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        val shareIntent = Intent.createChooser(sendIntent, null)
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        CoreApp.context.startActivity(shareIntent)
    }

    private fun onEmergencyClick() {
        // The number is read from saved settings at tap time, not when the dialog is built.
        val emergencyNumber = host.vm.dm.pref.settings.emergencyNumber

        // ACTION_DIAL only opens the dialer with the number filled in; the user must still place
        // the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + emergencyNumber))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        CoreApp.context.startActivity(intent)
    }

    private fun callDriver() {
        val driver = TripSessionInfo.driver()
        // If there is no driver or the driver has no mobile number, the method returns without
        // opening the dialer.
        val phone = driver?.mobile ?: return
        val intent =
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        CoreApp.context.startActivity(intent)
    }
}
