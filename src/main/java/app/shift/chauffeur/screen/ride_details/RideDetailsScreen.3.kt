package app.shift.chauffeur.screen.ride_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chauffeur.swagger.model.Booking
import app.common.data.model.booking.BookingItem
import app.common.data.model.trip.TripItemMapper
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.mvvm.AppScreen
import app.shift.chauffeur.screen.session.trip.shared.DriverAndCarsDetailsView
import timber.log.Timber

class RideDetailsScreen : AppScreen<RideDetailsVM, RideDetailsScreen.ROUTE> {
    private var bookingItem: BookingItem? = null

    class ROUTE



    // The driver details card is shown only for completed rides.
    @Composable
    private fun DriverInfoView() {
        // A missing booking gives a null status, so no card is drawn.
        val status = vm.bookingItem?.status
        if (status == Booking.StatusEnum.COMPLETED) {
            Card(
                modifier = Modifier
                    .padding(15.dp)
                    .fillMaxHeight(),
                shape = RoundedCornerShape(15.dp),
                backgroundColor = AppColor.white
            ) {

                Column(
                    modifier = Modifier,

                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(10.dp))
                    // A fresh TripItemMapper maps the raw trip on every recomposition. When the
                    // booking has no trip, the card holds only the two spacers.
                    val trip = vm.bookingItem?.trip?.let { TripItemMapper().map(it) }
                    if (trip != null) {
                        // The driver comes from the raw booking trip, not the mapped item, so it
                        // can be null even when trip is not.
                        DriverAndCarsDetailsView(
                            vm.bookingItem?.trip?.driver,
                            trip
                        )

                    }
                    Spacer(modifier = Modifier.height(10.dp))
                }
            }
        }

    }

    // Receipt card: the total amount, plus the item list for completed or cancelled rides.
    @Composable
    private fun ReceiptDetailsView() {
        Card(
            modifier = Modifier
                .padding(start = 15.dp, end = 15.dp, bottom = 5.dp),
            shape = RoundedCornerShape(15.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(5.dp))
                // The total is drawn for every status, before the status check.
                TotalAmountView()
                // A null booking or status falls to the else branch, which only logs. CONFIRMED,
                // like every status outside the first branch, shows the total alone.
                when (vm.bookingItem?.status) {
                    Booking.StatusEnum.COMPLETED, Booking.StatusEnum.CANCELLED -> RideItemsViews()
                    Booking.StatusEnum.CONFIRMED -> {}
                    else -> {
                        Timber.tag("status").d("no need to implement other status")
                    }
                }


            }
        }
    }
}
