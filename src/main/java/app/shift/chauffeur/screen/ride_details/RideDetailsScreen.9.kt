package app.shift.chauffeur.screen.ride_details

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chauffeur.swagger.model.Booking
import app.common.data.model.booking.BookingItem
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.button.RoundedButton
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.payment.PaymentObserveViewModel
import app.shift.chauffeur.R

class RideDetailsScreen : AppScreen<RideDetailsVM, RideDetailsScreen.ROUTE> {

    private var bookingItem: BookingItem? = null

    // ===========================
    //  UI PARTS
    // ===========================

    /** hail  */
    @Composable
    private fun HailChauffeurView() {
        // A null booking leaves status null, which passes the check below, so the buttons still
        // show when no booking is loaded.
        val item = vm.bookingItem
        val status = item?.status

        // Display Hail Chauffeur view only for valid booking statuses
        if (status == Booking.StatusEnum.CANCELLED ||
            status == Booking.StatusEnum.COMPLETED
        ) {
            // Cancelled and completed bookings get no bottom bar at all.
            return
        }

        val boxModifier = Modifier
            .fillMaxHeight()
            .padding(horizontal = 15.dp)

        Box(modifier = boxModifier, contentAlignment = Alignment.BottomCenter) {

            // Both casts throw ClassCastException unless this screen is hosted in a
            // FragmentActivity.
            val fragmentActivity = (LocalContext.current as FragmentActivity)
            val activity = LocalContext.current as ComponentActivity
            // Scoped to the activity, so other screens in that activity get this same
            // PaymentObserveViewModel instance.
            val sharedPaymentOb = viewModel<PaymentObserveViewModel>(activity)
            // Runs on every recomposition, and gets this screen's own bookingItem field rather
            // than vm.bookingItem.
            repoup(fragmentActivity, bookingItem, sharedPaymentOb)

            Row(
                modifier = Modifier, horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // ===========================
                //  Cancel Button
                // ===========================
                AppRoundedButton(
                    text = stringResource(R.string.cancel_chf),
                    backgroundColor = AppColor.light_indigo,
                    textColor = AppColor.dark_indigo_1,
                    modifier = Modifier.weight(1f)
                ) {
                    onCancelBooking()
                }

                Spacer(modifier = Modifier.width(3.dp))

                // Resolved here because stringResource is composable and cannot be called inside
                // the click lambda.
                val startTripMessage = stringResource(R.string.can_not_start_trip)
                // Weight 2 against the cancel button's 1 gives this button two thirds of the row's
                // free width.
                RoundedButton(
                    text = stringResource(R.string.hail_chauffeur),
                    modifier = Modifier
                        .weight(2f)
                        .height(40.dp)
                        .padding(horizontal = 10.dp)
                        .clickable {
                            onHailChauffeurBtnClick(startTripMessage, sharedPaymentOb)
                        }
                )
            }
        }
    }

    class ROUTE
}
