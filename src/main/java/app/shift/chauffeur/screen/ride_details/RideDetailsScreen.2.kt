package app.shift.chauffeur.screen.ride_details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chauffeur.swagger.model.Booking
import app.common.data.model.booking.BookingItem
import app.common.presentation.compose.AppHeaderTitleWithBackIconView
import app.common.presentation.mvvm.AppScreen
import app.shift.chauffeur.R

class RideDetailsScreen : AppScreen<RideDetailsVM, RideDetailsScreen.ROUTE> {

    class ROUTE

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so
     * PaymentMethodView, which reads its status first, must only be composed once the booking has
     * been set.
     */
    private lateinit var bookingItem: BookingItem

     @Composable
     private fun PaymentMethodView() {
         // The payment method is only shown for confirmed bookings.
         if (bookingItem.status != Booking.StatusEnum.CONFIRMED) return
         Box(
             Modifier.padding(start = 15.dp, top = 10.dp, end = 15.dp),
             contentAlignment = Alignment.TopStart
         ) {
         }
     }

     @Composable
     private fun HeaderView() {
         AppHeaderTitleWithBackIconView(
             stringResource(id = R.string.trip_details),
             painterResource(id = R.drawable.back_btn_rides),
         ) {
             // The back icon's handler only pops the back stack and hands nothing back.
             host.popBackStack()
         }
     }
}
