package app.shift.chauffeur.screen.ride_details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.shift.chauffeur.R
import app.chauffeur.swagger.model.Booking
import app.common.data.model.booking.BookingItem
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.helvetica_regular
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.AppScreen

import java.math.BigDecimal

class RideDetailsScreen : AppScreen<RideDetailsVM, RideDetailsScreen.ROUTE> {

    private lateinit var bookingItem: BookingItem

    class ROUTE

    // Fare breakdown, payment and bill rows of the ride.
    @Composable
    private fun RideItemsViews() {
        TabRowDefaults.Divider(
            modifier = Modifier.padding(top = 15.dp, bottom = 5.dp),
            thickness = 1.dp,
            color = AppColor.gray_light
        )
        Spacer(modifier = Modifier.height(10.dp))
        // A null anywhere in the chain shows "0" instead of hiding the row.
        RideItemInfo(
            R.string.base_fare,
            "${vm.bookingItem?.trip?.bill?.baseFare ?: "0"}"
        )
        RideItemInfo(
            R.string.waiting_time,
            "${vm.bookingItem?.trip?.bill?.waitingFare ?: "0"}"
        )

        RideItemInfo(
            R.string.distance_fare,
            "${vm.bookingItem?.trip?.bill?.distanceFare ?: "0"}"
        )
        // Unlike the other fares, the duration fare is cut to a whole number: 12.75 shows as "12",
        // and null shows "0".
        RideItemInfo(
            R.string.duration_fare,
            (vm.bookingItem?.trip?.bill?.durationFare ?: BigDecimal(0)).toInt().toString()
        )
        // This reads the lateinit field, not vm.bookingItem, so the field must be assigned before
        // this composes or the access throws. The cancellation-fee row appears only for cancelled
        // bookings.
        if (bookingItem.status == Booking.StatusEnum.CANCELLED) {
            RideItemInfo(
                R.string.canceled_fees,
                "${vm.bookingItem?.trip?.bill?.amountWithoutVat ?: "0"}"
            )
        }
        RideItemInfo(
            R.string.vat,
            "${vm.bookingItem?.trip?.bill?.vatAmount ?: "0"}"
        )

        val amount = vm.bookingItem?.trip?.bill?.amount
        val promoAmount = vm.bookingItem?.trip?.bill?.promo_amount
        // The subtotal row appears only when both amount and promo_amount are non-null and
        // non-zero, so it shows only alongside a promotion.
        if (amount != null && amount != 0.0 && promoAmount != null && promoAmount != 0.0) {
            RideItemInfo(
                R.string.sub_total_c,
                amount.toString(),
                fontWeight = FontWeight.Bold
            )
        }

        val discountPercentage = vm.bookingItem?.trip?.bill?.discountPercentage
        // A null or non-positive percentage hides the row. 15f shows as "15.0" followed by the
        // localized percentage text.
        if (discountPercentage != null && discountPercentage > 0f) {
            RideItemInfo(
                R.string.discount_percentage,
                "$discountPercentage ${stringResource(R.string.percentage)}"
            )
        }

        val textBreakStyle = TextStyle(
            color = AppColor.black,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = roboto
        )
        val textValue = TextStyle(
            color = AppColor.light_black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = helvetica_regular
        )

        val textValueGreen = TextStyle(
            color = AppColor.light_green_n,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = helvetica_regular
        )



        Text(text = stringResource(R.string.payment_break_down), style = textBreakStyle)


        Spacer(modifier = Modifier.height(16.dp))


        // Each payment row appears only for a non-null, non-zero amount, so only the sources
        // actually used are listed.
        if (vm.bookingItem?.trip?.bill?.cardAmount != null && vm.bookingItem?.trip?.bill?.cardAmount != 0.0)
            RideItemInfo(
                R.string.selected_method,
                "${vm.bookingItem?.trip?.bill?.cardAmount}"
            )
        if (vm.bookingItem?.trip?.bill?.walletAmount != null && vm.bookingItem?.trip?.bill?.walletAmount != 0.0)
            RideItemInfo(
                R.string.wallet,
                "${vm.bookingItem?.trip?.bill?.walletAmount}"
            )
        // The promotion is shown negated in green, so 5.0 appears as "-5.0".
        if (vm.bookingItem?.trip?.bill?.promo_amount != null && vm.bookingItem?.trip?.bill?.promo_amount != 0.0)
            RideItemInfo(
                R.string.promotion,
                "-" + "${vm.bookingItem?.trip?.bill?.promo_amount}",
                textColor = AppColor.light_green_n
            )

        // A missing bill number shows "0".
        RideItemInfo(
            R.string.bill_number,
            "${vm.bookingItem?.trip?.bill?.billNumber ?: "0"}",
            false
        )

    }

}
