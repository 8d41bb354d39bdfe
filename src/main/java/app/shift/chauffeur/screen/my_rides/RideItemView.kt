/*
 * Renders one booking as a clickable card in the rides list, with price and status rows, and
 * reopens a payment-selection bottom sheet for that booking when a shared payment view model
 * signals it. RideItem is the entry point: on each composition it runs repoup, then wraps the item
 * content in CardItemView, whose border depends on MyRidesVM.isUnPaidTrip. PriceView and
 * RideStatusView build the price and status rows, coloured by whether the trip is unpaid and by
 * its status. The payment sheet is one shared instance held on PaymentSelectionDialog, and the
 * booking id stored in its arguments decides which card may reopen it.
 */
package app.shift.chauffeur.screen.my_rides

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import app.common.data.model.booking.BookingItem
import app.common.data.model.booking.BookingItem.RideStatus
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.helvetica
import app.common.presentation.compose.theme.roboto
import app.common.presentation.payment.PaymentObserveViewModel
import app.common.presentation.showToast
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.session.booking.paymentselection.PaymentSelectionDialog
import timber.log.Timber

/**
 * Holds the list's view model so the border and price colour use the same unpaid-trip check.
 */
class RideItemView(
    val vm: MyRidesVM,
) {
    @Composable
    fun RideItem(bookingItem: BookingItem, onItemClick: () -> Unit, onButtonClick: () -> Unit) {
        // A null status only raises a toast; composition carries on with the rest of the item.
        if (bookingItem.trip.status == null) {
            showToast("Trip Status Must not be Null !")
        }
        val activity = LocalContext.current as FragmentActivity
        val model: PaymentObserveViewModel =
            viewModel(LocalContext.current as ComponentActivity)
        // Runs on every recomposition of every item, so the checks inside repoup decide whether
        // anything happens.
        repoup(LocalContext.current as FragmentActivity, bookingItem)


        // The content lambda runs in the card's ColumnScope and gets this instance along with the
        // button callback.
        CardItemView(bookingItem, onItemClick) {
            RideItemContent(bookingItem,onButtonClick,this@RideItemView)
        }
    }

    @Composable
    private fun generateRideTitle(status: BookingItem.RideStatus) = when (status) {
        RideStatus.Upcoming -> stringResource(R.string.upcoming_)
        RideStatus.Canceled -> stringResource(R.string.canceled)
        RideStatus.Current -> stringResource(R.string.upcoming_)
        RideStatus.Completed -> stringResource(R.string.completed_chf)
    }


    @SuppressLint("StateFlowValueCalledInComposition")
    @Composable
    fun repoup(
        activity: FragmentActivity,
        bookingItem: BookingItem,
    ) {

        Timber.d("PaymentSelectionDialog555 : ....." + PaymentSelectionDialog.paymentSelectionDialog.isAdded)
        val model: PaymentObserveViewModel =
            viewModel(LocalContext.current as ComponentActivity)
        // Collecting as state makes this item recompose whenever selectedItem changes; a null
        // value means no signal yet and does nothing.
        val selectedItem: Boolean? by model.selectedItem.collectAsState()
        selectedItem?.let {
            // Skips when the shared sheet is already attached, so it is not shown a second time.
            if (!PaymentSelectionDialog.paymentSelectionDialog.isAdded) {
                // Only the item of the ride the sheet was shown for shows it again.
                if (it && bookingItem.id == PaymentSelectionDialog.paymentSelectionDialog.arguments?.getString(PaymentSelectionDialog.BOOKINGITEMID)) {
                    // Rebuilds the sheet's arguments from this booking and keeps the same
                    // BOOKINGITEMID, so later passes still match this card; the estimated fare
                    // comes from the view model, not the booking.
                    val bundle =
                        Bundle().apply {
                            putString(PaymentSelectionDialog.CARTYPENAME,
                                bookingItem.carType?.name)
                            putString(PaymentSelectionDialog.CARTYPEIMAGEPATH,
                                bookingItem.carType?.imagePath)
                            putString(PaymentSelectionDialog.PAYMENTMETHODID,
                                bookingItem.paymentMethod?.id)
                            putString(PaymentSelectionDialog.BOOKINGITEMID, bookingItem.id)
                            putFloat(PaymentSelectionDialog.ESTIMATEFARE, model.mutableEstimateFare)
                        }
                    PaymentSelectionDialog.paymentSelectionDialog.arguments = bundle

                    // Arguments are replaced first, then the sheet is dismissed, given the view
                    // model and shown again under the tag "ModalBottomSheet".
                    PaymentSelectionDialog.paymentSelectionDialog.dismiss()
                    PaymentSelectionDialog.paymentSelectionDialog.setPaymentObserveViewModel(model)
                    PaymentSelectionDialog.paymentSelectionDialog.show(activity.supportFragmentManager,
                        "ModalBottomSheet")

                }
            }
        }
    }

    @Composable
    fun CardItemView(
        bookingItem: BookingItem,
        onItemClick: () -> Unit,
        CardContent: @Composable ColumnScope.() -> Unit,
    ) {
        // One shape is shared by the shadow and the card so their corners match.
        val shape = RoundedCornerShape(12.dp)
        Card(modifier = Modifier
            .shadow(8.dp, shape = shape)
            .clickable(onClick = onItemClick),
            shape = shape,
            backgroundColor = AppColor.transparent_gray,
            border = if (vm.isUnPaidTrip(bookingItem)) BorderStroke(2.dp,
                AppColor.scarlet) else BorderStroke(0.dp, AppColor.white)) {
            CardItemViewContent(shape, CardContent)
        }
    }

    @Composable
    fun PriceView(bookingItem: BookingItem) {
        // Uses the same unpaid check as the card border, so an unpaid trip shows both a red border
        // and a red price.
        val textColor = if (vm.isUnPaidTrip(bookingItem)) AppColor.scarlet else AppColor.dark_indigo
        Row(verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.End,
            modifier = Modifier) {
            // Falls back to "0" when the bill or its amount is missing.
            val bill = bookingItem.trip.bill?.amount?.toString() ?: "0"
            val promo_amount: Double? = bookingItem.trip.bill?.promo_amount
            val amount: Double? = bookingItem.trip.bill?.new_amount_without_promo
            // The pre-promo amount is shown only when both it and the promo are present and
            // non-zero; for example, promo 5.0 with new_amount_without_promo 50.0 shows "50.0",
            // while a promo of 0.0 shows the bill amount instead.
            Text(if (promo_amount != null && promo_amount != 0.0 && amount != null && amount != 0.0) {
                amount.toString()
            } else {
                bill
            },
                maxLines = 1,
                style = TextStyle(color = textColor,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = helvetica))

            Spacer(modifier = Modifier.width(2.dp))

            // Sits beside the large price in a bottom-aligned row, and its 2dp bottom padding
            // lifts it slightly off that shared bottom edge.
            Text(stringResource(R.string.sr_c),
                modifier = Modifier.padding(bottom = 2.dp),
                style = TextStyle(color = textColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = helvetica))
        }
    }

    @Composable
    fun RideStatusView(item: BookingItem) {
        // The text colour and the icon below both switch on the same status, so a new status needs
        // a branch in each.
        val textColor = when (item.rideStatus) {
            RideStatus.Upcoming -> AppColor.gray
            RideStatus.Canceled -> AppColor.scarlet
            RideStatus.Current -> AppColor.dark_indigo
            RideStatus.Completed -> AppColor.green
        }

        val rideStatusIcon = when (item.rideStatus) {

            RideStatus.Upcoming -> R.drawable.ic_upcoming
            RideStatus.Canceled -> R.drawable.ic_cancelled
            // Current and Completed share the same icon and differ only in colour.
            RideStatus.Current -> R.drawable.ic_completed
            RideStatus.Completed -> R.drawable.ic_completed

        }

        Row(modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End) {

            Text(modifier = Modifier,
                text = generateRideTitle(item.rideStatus),
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = roboto)

            Spacer(modifier = Modifier.width(2.dp))

            Icon(painter = painterResource(rideStatusIcon),
                tint = textColor,
                contentDescription = item.rideStatus.value)

        }

    }
}
