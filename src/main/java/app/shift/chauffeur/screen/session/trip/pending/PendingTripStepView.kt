/*
 * Compose view for a trip whose booking is still pending, showing a searching header, a shimmer,
 * the trip locations beside a cancel action, and an indeterminate progress bar. Building an
 * instance registers a finish callback with ResendBookingService that opens a try-again dialog.
 * Both the cancel confirm sheet and that dialog's first action lead to onConfirmCancelBooking,
 * which asks the view model to cancel the booking and, in its callback, stops the resend task and
 * reloads the trip through the host's view model.
 */
package app.shift.chauffeur.screen.session.trip.pending

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.core.app.CoreApp
import app.common.data.pref.SharedPref
import app.common.presentation.compose.BarView
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.map.MapScreen
import app.shift.chauffeur.screen.map.MapViewModel
import app.shift.chauffeur.screen.session.booking.shared.location_view.AppLocationsView
import app.shift.chauffeur.screen.session.trip.shared.CancelTripConfirmSheet
import app.shift.chauffeur.shared.background_task.resend_booking.ResendBookingBackgroundTask
import app.shift.chauffeur.shared.background_task.resend_booking.ResendBookingService
import app.shift.chauffeur.shared.background_task.resend_booking.TryAgainResendBookingDialog
import app.shift.chauffeur.shared.compose.ShimmerView
import app.shift.chauffeur.shared.session.trip.LocationItemListCollector

/**
 * The host supplies the fragment whose child fragment manager shows the sheet and dialog, the
 * flash bar, and the map view model used after a cancel.
 */
class PendingTripStepView(
    private val vm: PendingTripVM,
    private val host: ScreenHost<MapViewModel, MapScreen.ROUTE>
) {

    /**
     * Registration happens when the instance is built, so the finish callback is in place before
     * Content is first composed.
     */
    init {
        setupResendBooking()
    }

    @Composable
    fun Content() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {
            // Children stack top to bottom in call order, centred across the column's width.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Transparent),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                BarView()
                HeaderTitle()
                ShimmerView()
                Spacer(modifier = Modifier.height(20.dp))
                TripLocationsView()
                Spacer(modifier = Modifier.height(30.dp))
                ProgressIndicatorView()
            }
        }
    }

    @Composable fun Footer() {

    }

    @Composable
    private fun TripLocationsView() {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // The 0.75 and 0.25 weights split the row's width three to one, so 320dp of width
            // gives 240dp to the locations and 80dp to the cancel text.
            Box(modifier = Modifier.weight(.75f)) {
                // A new collector is created and collected each time this box recomposes, and its
                // list feeds the locations view.
                val list = LocationItemListCollector().collect()
                AppLocationsView.build(list).Content()
            }

            Box(modifier = Modifier.weight(.25f), contentAlignment = Alignment.BottomCenter) {
                CancelTitle()
            }
        }
    }

    @Composable
    private fun HeaderTitle() {
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = stringResource(id = R.string.searching),
            modifier = Modifier.padding(8.dp),
            color = AppColor.dark_indigo_1,
            fontSize = 21.sp,
            fontFamily = roboto,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))
    }

    @Composable
    private fun CancelTitle() {
        Spacer(modifier = Modifier.height(2.dp))
        // The clickable sits on the Box around the Text, so the text's 8dp padding is part of the
        // tap area.
        Box(modifier = Modifier.clickable { showConfirmBottomSheet() }) {
            Text(
                text = stringResource(id = R.string.cancel_chf),
                modifier = Modifier.padding(8.dp),
                color = AppColor.scarlet,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = roboto,
                textAlign = TextAlign.Center,
                maxLines = 1
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
    }

    @Composable
    private fun ProgressIndicatorView() {
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth(),
            color = AppColor.gray_light,
            backgroundColor = AppColor.dark_indigo_3
        )
    }

    private fun showConfirmBottomSheet() {
        // The sheet uses the host fragment's child fragment manager, and the lambda passed to it
        // calls onConfirmCancelBooking.
        CancelTripConfirmSheet().show(host.fragment().childFragmentManager) {
            onConfirmCancelBooking()
        }
    }

    private fun setupResendBooking() {
        // When the service reports it has finished, a try-again dialog opens on the host fragment.
        ResendBookingService.setOnFinish {
            TryAgainResendBookingDialog(
                {
                    // The first dialog action takes the same cancel path as the confirm sheet.
                    onConfirmCancelBooking()
                }, {
                    // The second action registers this callback again, so a later finish opens the
                    // dialog once more.
                    setupResendBooking()
                }
            ).show(host.fragment().childFragmentManager)
        }
    }

    private fun onConfirmCancelBooking() {
        // The booking id is read from SharedPref when the cancel runs, not stored in this view.
        val trip = SharedPref.instance().getCurrentTripBookingId()
        // After the view model reports the cancel, the view shows the cancel message, stops the
        // resend background task, and reloads the current trip.
        vm.confirmCancelBooking(trip) {
            host.showFlashBar(CoreApp.string(R.string.cancel_trip))
            ResendBookingBackgroundTask.cancel()
            host.vm.loadCurrentTrip()
        }
    }
}
