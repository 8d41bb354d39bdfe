package app.shift.chauffeur.screen.ride_details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.chauffeur.swagger.model.Booking
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.AppScreen
import app.shift.chauffeur.R

class RideDetailsScreen : AppScreen<RideDetailsVM, RideDetailsScreen.ROUTE> {

    class ROUTE

    /**
     * Shows the total amount block: the fare label, the amount text and the service charge note.
     * Nothing after the icon is shown when the booking status is not cancelled, confirmed or completed.
     */
    @Composable
    private fun TotalAmountView() {
        Row(modifier = Modifier.fillMaxWidth()) {
            Image(painter = painterResource(id = R.drawable.total_amount), contentDescription = "")
            // `Row` is inline, so this `return` leaves TotalAmountView itself, and a null booking
            // or status also lands here.
            val labelResId = when (vm.bookingItem?.status) {
                Booking.StatusEnum.CONFIRMED -> R.string.estimated_fare
                Booking.StatusEnum.COMPLETED, Booking.StatusEnum.CANCELLED -> R.string.total_amount
                else -> return
            }
            val newAmount = vm.totalAmount
            val promoAmount = vm.bookingItem?.trip?.bill?.promo_amount
            val promoNewAmount = vm.bookingItem?.trip?.bill?.new_amount_without_promo
            // The remembered value is reassigned on every composition below, so the text always
            // follows the current bill values.
            var amountText by remember { mutableStateOf(newAmount) }
            // The promo figure is used only when both promo values are present and non-zero; for
            // example, promo_amount 5.0 and new_amount_without_promo 45.0 show "45.0", while
            // promo_amount 0.0 falls back to vm.totalAmount.
            if (promoAmount != null && promoAmount != 0.0 && promoNewAmount != null && promoNewAmount != 0.0) {
                amountText = promoNewAmount.toString()
            } else {
                amountText = newAmount
            }

            Text(
                text = stringResource(id = labelResId),
                color = AppColor.black,
                fontSize = 12.sp,
                fontFamily = roboto,
                modifier = Modifier.padding(start = 10.dp),
                fontWeight = FontWeight.Bold
            )

            // Filling the remaining width with end alignment pushes the amount to the row's right
            // edge, apart from the label.
            Box(contentAlignment = Alignment.CenterEnd, modifier = Modifier.fillMaxWidth()) {
                Row(horizontalArrangement = Arrangement.Start) {
                    Text(
                        text = amountText,
                        color = AppColor.dark_indigo_1,
                        fontFamily = roboto,
                        fontWeight = FontWeight.Bold,
                    )
                    // The 19dp slot with bottom wrapping keeps the 8sp text low beside the larger
                    // amount.
                    Text(
                        text = stringResource(id = R.string.sr_c),
                        fontSize = 8.sp,
                        fontFamily = roboto,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.height(19.dp).wrapContentHeight(Alignment.Bottom),
                    )
                }
            }
        }
    }
}
