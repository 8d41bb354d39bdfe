package app.shift.chauffeur.screen.ride_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.core.date.AppDate
import app.common.data.model.booking.BookingItem
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.modifierBtnClip
import app.common.presentation.mvvm.AppScreen
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.my_rides.views.RideDateTimeView
import app.shift.chauffeur.screen.ride_details.edit_ride.EditUpComingTripDialog
import app.shift.chauffeur.screen.session.booking.schedule.ScheduleTypeSessionInfo
import coil.compose.rememberAsyncImagePainter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

class RideDetailsScreen : AppScreen<RideDetailsVM, RideDetailsScreen.ROUTE> {

    @Composable
    private fun EditTripView() {
        Column(
            modifier = Modifier.padding(15.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            AppRoundedButton(
                text = stringResource(R.string.edit_book),
                fontSize = 14.sp,
                modifier = modifierBtnClip(),
            ) {
                showEditUpcomingDialog()
            }
        }
    }

    private fun isSameScheduledAtDate(): Boolean {
        val s = vm.bookingItem?.scheduledAt?.let {
            AppDate.format(
                it,
                AppDate.Format.YY_MM_DD_HH_MM_SS_,
                AppDate.Format.DD_MM_YY_
            )
        }
        Timber.d("date $s")
        // This pattern must match the output format passed to AppDate.format just above, or
        // parsing throws.
        val formatter = DateTimeFormatter.ofPattern(AppDate.Format.DD_MM_YY_.value)
        val date = LocalDate.parse(s, formatter)
        // Compares only the calendar day, so a ride later today still counts as the same date.
        return AppDate.currentDateTime().toLocalDate() == date
    }

    /*
    * this is the edit upcoming booking dialog
    * */
    private fun showEditUpcomingDialog() {
        // The dialog is shown only while a host activity is attached; otherwise the tap does
        // nothing.
        host.activity()?.supportFragmentManager?.let {
            EditUpComingTripDialog(
                vm.bookingItem?.scheduledAt
            ){
                // The edited booking is read back from the ScheduleTypeSessionInfo singleton, not
                // from the dialog, and is pushed to both the view model and this screen.
                ScheduleTypeSessionInfo.get().bookingItem?.let {bookingItem->
                    vm.initBookingItem(bookingItem)
                    this.bookingItem = bookingItem
                }

            }.show(it)
        }
    }

    /**
     * Set only by the edit dialog callback.
     */
    private var bookingItem: BookingItem? = null

    @Composable
    private fun RideDateAndStatusView() {
        Row(
            modifier = Modifier.padding(15.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // The row stays empty until the view model holds a booking.
            vm.bookingItem?.let {
                RideDateTimeView().Content(it.trip)
            }
        }

    }

    @Composable
    fun RouteMapImage(url: String) {
        // FillBounds stretches the map to the full width and 230dp height without keeping its
        // aspect ratio; only the top corners are rounded.
        Image(
            painter = rememberAsyncImagePainter(url),
            contentDescription = "",
            modifier = Modifier
                .height(230.dp)
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = 15.dp,
                        topEnd = 15.dp,
                    )
                ),
            contentScale = ContentScale.FillBounds
        )
    }

    class ROUTE
}
