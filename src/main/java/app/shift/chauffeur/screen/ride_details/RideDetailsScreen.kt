package app.shift.chauffeur.screen.ride_details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.data.model.booking.BookingItem
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.screen.ride_details.views.OutStandingBalanceView

/**
 * Screen showing the details of a booked ride: header, map, receipt, driver,
 * payment method and an overlay card while payment methods are loading.
 */
class RideDetailsScreen(override val host: ScreenHost<RideDetailsVM, ROUTE>, bookingItem: BookingItem) :
    AppScreen<RideDetailsVM, RideDetailsScreen.ROUTE> {
    private var bookingItem: BookingItem = bookingItem

    class ROUTE

    @Composable
    override fun Content() {

        // Called during composition, so it runs again on every recomposition; initBookingItem
        // receives the same item each time.
        vm.initBookingItem(bookingItem)

        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(AppColor.bg_gray_0d7),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                HeaderView()

                HeaderMapView()

                // Only the balance, receipt and driver sections scroll. The header, map, payment
                // method and hail views above and below stay fixed.
                Column(modifier = Modifier.verticalScroll(rememberScrollState())
                ) {
                    if (vm.isUnPaidBooking()) {
                        OutStandingBalanceView(vm, host).Content()
                    }
                    ReceiptDetailsView()

                    DriverInfoView()

                }

                PaymentMethodView()

                HailChauffeurView()
            }

            // Runs on each recomposition while a payment method is present, so setSelectedItem
            // receives repeated calls with the same item.
            if (vm.paymentMethodsState.paymentMethod != null) {
                vm.setSelectedItem(vm.paymentMethodsState.paymentMethod!!)
            }

            // Declared after the Column inside the same Box, so it draws on top of the screen
            // content.
            if (vm.paymentMethodsState.loading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart){

                    // A 54dp square card centred in the full-size Box.
                    Card(modifier = Modifier
                        .align(Alignment.Center)
                        .width(54.dp)
                        .height(54.dp), backgroundColor = AppColor.white_0d7) {  }

                }
            }
        }
    }

}
