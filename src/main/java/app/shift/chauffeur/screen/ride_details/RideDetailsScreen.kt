/*
 * Renders one booking as a Compose screen inside a ScreenHost. Content pushes the screen's
 * bookingItem into the view model, and most child views then read vm.bookingItem. A fixed header
 * and map card sit above a scrolling area with the outstanding balance, receipt and driver cards,
 * and below it is a bottom bar with cancel and hail buttons. Hailing validates the booking through
 * the view model and then opens the shared payment selection sheet, while repoup reopens that
 * sheet whenever the activity-scoped payment view model flags a selection. Editing a confirmed
 * booking passes the booking through ScheduleTypeSessionInfo, which hands the edited booking back
 * to both the field and the view model.
 */
package app.shift.chauffeur.screen.ride_details

import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chauffeur.swagger.model.Booking
import app.common.core.date.AppDate
import app.common.data.model.booking.BookingItem
import app.common.data.model.trip.TripItemMapper
import app.common.presentation.compose.AppHeaderTitleWithBackIconView
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.button.RoundedButton
import app.common.presentation.compose.modifierBtnClip
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.helvetica
import app.common.presentation.compose.theme.helvetica_regular
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost
import app.common.presentation.payment.PaymentObserveViewModel
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.my_rides.views.RideDateTimeView
import app.shift.chauffeur.screen.ride_details.edit_ride.EditUpComingTripDialog
import app.shift.chauffeur.screen.ride_details.views.OutStandingBalanceView
import app.shift.chauffeur.screen.session.booking.paymentselection.PaymentSelectionDialog.Companion.BOOKINGITEMID
import app.shift.chauffeur.screen.session.booking.paymentselection.PaymentSelectionDialog.Companion.CARTYPEIMAGEPATH
import app.shift.chauffeur.screen.session.booking.paymentselection.PaymentSelectionDialog.Companion.CARTYPENAME
import app.shift.chauffeur.screen.session.booking.paymentselection.PaymentSelectionDialog.Companion.ESTIMATEFARE
import app.shift.chauffeur.screen.session.booking.paymentselection.PaymentSelectionDialog.Companion.PAYMENTMETHODID
import app.shift.chauffeur.screen.session.booking.paymentselection.PaymentSelectionDialog.Companion.paymentSelectionDialog
import app.shift.chauffeur.screen.session.booking.schedule.ScheduleTypeSessionInfo
import app.shift.chauffeur.screen.session.booking.shared.location_view.AppLocationsView
import app.shift.chauffeur.screen.session.trip.shared.CancelTripConfirmSheet
import app.shift.chauffeur.screen.session.trip.shared.DriverAndCarsDetailsView
import app.shift.chauffeur.shared.background_task.resend_booking.BookingResendSessionInfo
import coil.compose.rememberAsyncImagePainter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import java.math.BigDecimal

/**
 * Screen showing the details of a booked ride: header, map, receipt, driver,
 * payment method and an overlay card while payment methods are loading.
 */
class RideDetailsScreen(override val host: ScreenHost<RideDetailsVM, ROUTE>, bookingItem: BookingItem) :
    AppScreen<RideDetailsVM, RideDetailsScreen.ROUTE> {
    /**
     * Mutable copy of the constructor booking. PaymentMethodView, the cancellation-fee check and
     * the hail flow read it directly. showEditUpcomingDialog replaces it after an edit, so the
     * next composition passes the edited booking to the view model.
     */
    private var bookingItem: BookingItem = bookingItem

    /**
     * Empty class used only as the route type argument of the screen and its host.
     */
    class ROUTE

    /**
     * Every composition first hands the field to vm.initBookingItem, so child views reading
     * vm.bookingItem start from the screen's current booking. The outer Box lets the loading card
     * be drawn over the whole column.
     */
    @Composable
    override fun Content() {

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

                // Only this middle section scrolls; the header, map card, payment box and hail bar
                // stay outside it.
                Column(modifier = Modifier.verticalScroll(rememberScrollState())
                ) {
                    // The outstanding balance card goes above the receipt only when the view model
                    // reports the booking as unpaid.
                    if (vm.isUnPaidBooking()) {
                        OutStandingBalanceView(vm, host).Content()
                    }
                    ReceiptDetailsView()

                    DriverInfoView()

                }

                PaymentMethodView()

                HailChauffeurView()
            }

            // While payment methods load, a small 54 dp white card is drawn centered on top of the
            // column.
            if (vm.paymentMethodsState.isLoading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart){

                    Card(modifier = Modifier
                        .align(Alignment.Center)
                        .width(54.dp)
                        .height(54.dp), backgroundColor = AppColor.white_0d7) {  }

                }
            }
        }
    }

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

     /**
      * The back arrow pops the host's back stack, leaving this screen.
      */
     @Composable
     private fun HeaderView() {
         AppHeaderTitleWithBackIconView(
             stringResource(id = R.string.trip_details),
             painterResource(id = R.drawable.back_btn_rides),
         ) {
             host.popBackStack()
         }
     }

    // The driver details card is shown only for completed rides.
    @Composable
    private fun DriverInfoView() {
        // Reads the view model's booking, which Content has just set from the field.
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
                    // The trip is mapped to the item model the details view expects. With no trip,
                    // the card holds only its two 10 dp spacers.
                    val trip = vm.bookingItem?.trip?.let { TripItemMapper().map(it) }
                    if (trip != null) {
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
                TotalAmountView()
                // Only finished rides get the divider and itemised rows. Confirmed bookings show
                // just the total, and any other status logs and adds nothing.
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

    // Fare breakdown, payment and bill rows of the ride.
    @Composable
    private fun RideItemsViews() {
        // Each fare row falls back to "0" when the booking, trip, bill or field is null, so a
        // missing bill still renders every fixed row.
        TabRowDefaults.Divider(
            modifier = Modifier.padding(top = 15.dp, bottom = 5.dp),
            thickness = 1.dp,
            color = AppColor.gray_light
        )
        Spacer(modifier = Modifier.height(10.dp))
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
        // Duration fare is truncated to whole units by BigDecimal.toInt, so 12.75 shows as "12".
        // The other fares keep their own string form.
        RideItemInfo(
            R.string.duration_fare,
            (vm.bookingItem?.trip?.bill?.durationFare ?: BigDecimal(0)).toInt().toString()
        )
        // This reads the screen's field, not vm.bookingItem. The cancellation-fee row appears only
        // for cancelled bookings.
        if (bookingItem.status == Booking.StatusEnum.CANCELLED) {
            RideItemInfo(
                R.string.canceled_fees,
                "${vm.bookingItem?.trip?.bill?.amountWithoutVat ?: "0"}"
            )
        }
        // The VAT row is always shown, reading vatAmount or "0".
        RideItemInfo(
            R.string.vat,
            "${vm.bookingItem?.trip?.bill?.vatAmount ?: "0"}"
        )

        // The subtotal row appears only when both the bill amount and the promo amount are
        // non-null and non-zero. Amount 50.0 with promo 5.0 shows "50.0" in bold; with promo 0.0
        // the row is omitted.
        val amount = vm.bookingItem?.trip?.bill?.amount
        val promoAmount = vm.bookingItem?.trip?.bill?.promo_amount
        if (amount != null && amount != 0.0 && promoAmount != null && promoAmount != 0.0) {
            RideItemInfo(
                R.string.sub_total_c,
                amount.toString(),
                weight = FontWeight.Bold
            )
        }

        // A discount of 10.0 renders as "10.0" followed by a space and the percentage string.
        // Zero, negative or null discounts hide the row.
        val discountPercentage = vm.bookingItem?.trip?.bill?.discountPercentage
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



        // The rows under this heading are payment sources, each shown only when its amount is
        // non-null and not 0.0.
        Text(text = stringResource(R.string.payment_break_down), style = textBreakStyle)


        Spacer(modifier = Modifier.height(16.dp))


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
        // The promotion is shown with a minus sign prefixed, so a promo of 5.0 reads "-5.0" in
        // green.
        if (vm.bookingItem?.trip?.bill?.promo_amount != null && vm.bookingItem?.trip?.bill?.promo_amount != 0.0)
            RideItemInfo(
                R.string.promotion,
                "-" + "${vm.bookingItem?.trip?.bill?.promo_amount}",
                textColorDesc = AppColor.light_green_n
            )

        // The bill number passes false for showSR, so it is the only row here without the currency
        // suffix.
        RideItemInfo(
            R.string.bill_number,
            "${vm.bookingItem?.trip?.bill?.billNumber ?: "0"}",
            false
        )

    }

    /**
     * Lays out a ride detail row: a title on the left, and on the right a description optionally
     * followed by a small "sr_c" suffix label.
     * One weight is applied to both title and description, while the suffix is always bold.
     */
    @Composable
    private fun RideItemInfo(
        @StringRes title: Int,
        description: String,
        showSR: Boolean = true,
        textColorTitle: Color = AppColor.Black,
        textColorDesc: Color = AppColor.Black,
        weight: FontWeight = FontWeight.Normal
    ) {
        // The title takes its natural width. The Box after it fills the rest, and its CenterEnd
        // alignment pushes the value and suffix to the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = title),
                color = textColorTitle,
                fontSize = 11.sp,
                fontWeight = weight,
                fontFamily = roboto,
            )
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                Row {
                    Text(
                        text = description,
                        color = textColorDesc,
                        fontSize = 12.sp,
                        fontWeight = weight,
                        fontFamily = roboto,
                    )
                    // The suffix shares the description colour. Its 14 dp height with bottom
                    // alignment lines the 6 sp text up with the bottom of the value.
                    if (showSR) {
                        Text(
                            text = stringResource(id = R.string.sr_c),
                            modifier = Modifier
                                .height(14.dp)
                                .wrapContentHeight(Alignment.Bottom),
                            color = textColorDesc,
                            fontSize = 6.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = helvetica,
                        )
                    }
                }
            }
        }

        // Each row adds its own 10 dp spacer below, so callers put no gaps between consecutive
        // rows.
        Spacer(modifier = Modifier.height(10.dp))
    }

    /**
     * Shows the total amount block: the fare label, the amount text and the service charge note.
     * Nothing after the icon is shown when the booking status is not cancelled, confirmed or completed.
     */
    @Composable
    private fun TotalAmountView() {
        Row(modifier = Modifier.fillMaxWidth()) {
            Image(painter = painterResource(id = R.drawable.total_amount), contentDescription = "")
            // For any status other than confirmed, completed or cancelled, this return leaves the
            // whole function after the icon, so no label or amount is drawn.
            val labelResId = when (vm.bookingItem?.status) {
                Booking.StatusEnum.CONFIRMED -> R.string.estimated_fare
                Booking.StatusEnum.COMPLETED, Booking.StatusEnum.CANCELLED -> R.string.total_amount
                else -> return
            }
            val newAmount = vm.totalAmount
            val promoAmount = vm.bookingItem?.trip?.bill?.promo_amount
            val promoNewAmount = vm.bookingItem?.trip?.bill?.new_amount_without_promo
            // The remembered state only seeds the first value. Both branches below overwrite it on
            // every composition, so the text follows the current bill.
            var amountText by remember { mutableStateOf(newAmount) }
            // With a non-zero promo and a non-zero pre-promo amount, the pre-promo amount is
            // displayed: promo 5.0 with new_amount_without_promo 55.0 shows "55.0". Otherwise the
            // view model's totalAmount string is used.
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

            // The amount box fills the rest of the row, so the amount and suffix sit at the right
            // edge opposite the label.
            Box(contentAlignment = Alignment.CenterEnd, modifier = Modifier.fillMaxWidth()) {
                Row(horizontalArrangement = Arrangement.Start) {
                    Text(
                        text = amountText,
                        color = AppColor.dark_indigo_1,
                        fontFamily = roboto,
                        fontWeight = FontWeight.Bold,
                    )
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

    /**
     * Map card holding the optional route image, the date row, the locations with start and end
     * times, and, for some confirmed bookings, an edit button.
     */
    @Composable
    private fun HeaderMapView() {

        Card(
            modifier = Modifier
                .padding(15.dp)
                .wrapContentHeight(),
            shape = RoundedCornerShape(15.dp),


            ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The route image is drawn only when the trip carries a map URL; otherwise the
                // card starts with the date row.
                val routeMapUrl: String? =vm.bookingItem?.trip?.routeMapUrl

                routeMapUrl?.let {
                    RouteMapImage(url = it)
                }


                RideDateAndStatusView()

                // Children of this Box overlap: the locations view sits at top start, and a
                // full-width box over it places the start and end dates at the right edge, 20 dp
                // apart.
                Box(
                    modifier = Modifier.padding(start = 15.dp, top = 0.dp, end = 15.dp, bottom=5.dp),
                    contentAlignment = Alignment.TopStart
                ) {

                    vm.bookingItem?.let {
                        AppLocationsView.build(data=it).Content()
                    }


                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterEnd
                    ){
                        Column (
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ){
                            Text(
                                text = vm.startedDate,
                                color = AppColor.gray_0d7,
                                fontSize = 11.sp,
                                fontFamily = roboto
                            )


                            Spacer(modifier = Modifier.height(20.dp))

                            Text(
                                text = vm.endDate,
                                color = AppColor.gray_0d7,
                                fontSize = 11.sp,
                                fontFamily = roboto
                            )

                        }
                    }






                }

                // The edit button is offered only for confirmed bookings whose scheduled date is
                // not today's date.
                when(vm.bookingItem?.status){
                    Booking.StatusEnum.CONFIRMED->{

                        // isSameScheduledAtDate returns true when there is no scheduled date, so
                        // such bookings get no edit button.
                        val hasBookingScheduleChanged = !isSameScheduledAtDate()

                        if(hasBookingScheduleChanged){
                            EditTripView()
                        }

                    }
                    else->{

                        Timber.tag("status").d("no need to implement other status")

                    }
                }


            }
        }
    }

    /**
     * A single rounded button that opens the edit dialog for the upcoming booking.
     */
    @Composable
    private fun EditTripView() {
        Column(
            modifier = Modifier.padding(15.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            AppRoundedButton(
                text = stringResource(R.string.edit_book),
                textSize = 14.sp,
                modifier = modifierBtnClip(),
            ) {
                showEditUpcomingDialog()
            }
        }
    }

    /**
     * Reformats scheduledAt from YY_MM_DD_HH_MM_SS_ into DD_MM_YY_ and parses that text back with
     * the DD_MM_YY_ pattern. This drops the time of day, so only the calendar date is compared
     * with AppDate.currentDateTime.
     */
    private fun isSameScheduledAtDate(): Boolean {
        val s = vm.bookingItem?.scheduledAt?.let {
            AppDate.format(
                it,
                AppDate.Format.YY_MM_DD_HH_MM_SS_,
                AppDate.Format.DD_MM_YY_
            )
        }
        Timber.d("date $s")
        val formatter = DateTimeFormatter.ofPattern(AppDate.Format.DD_MM_YY_.value)
        // The elvis return answers true when there is no booking or scheduledAt, which the caller
        // treats as an unchanged schedule.
        val date = LocalDate.parse(s ?: return true, formatter)
        return AppDate.currentDateTime().toLocalDate() == date
    }

    /*
    * this is the edit upcoming booking dialog
    * */
    private fun showEditUpcomingDialog() {
        // The current field is stored in the ScheduleTypeSessionInfo singleton before the dialog
        // opens, and the callback reads the edited booking back from it. Nothing opens when
        // host.activity() or its fragment manager is null.
        ScheduleTypeSessionInfo.get().bookingItem = bookingItem
        host.activity()?.supportFragmentManager?.let {
            EditUpComingTripDialog(
                vm.bookingItem?.scheduledAt
            ){
                // Both the view model and the field are updated. Content re-sends the field to
                // initBookingItem on each composition and would otherwise bring back the old
                // booking.
                ScheduleTypeSessionInfo.get().bookingItem?.let {bookingItem->
                    vm.initBookingItem(bookingItem)
                    this.bookingItem = bookingItem
                }

            }.show(it)
        }
    }


    /**
     * Date and time row for the booking's trip. The padded row stays empty when the view model has
     * no booking.
     */
    @Composable
    private fun RideDateAndStatusView() {
        Row(
            modifier = Modifier.padding(15.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            vm.bookingItem?.let {
                RideDateTimeView().Content(it.trip)
            }
        }

    }

    /**
     * Coil loads the URL asynchronously into a 230 dp high, full-width image, with only the top
     * corners rounded to fit the card. FillBounds stretches it to that box without keeping its
     * aspect ratio.
     */
    @Composable
    fun RouteMapImage(url: String) {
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

    // ===========================
    //  UI PARTS
    // ===========================

    /** hail  */
    @Composable
    private fun HailChauffeurView() {
        // Status comes from the view model. A null booking passes the check below, so the bar is
        // still drawn.
        val item = vm.bookingItem
        val status = item?.status

        // Display Hail Chauffeur view only for valid booking statuses
        if (status == Booking.StatusEnum.CANCELLED ||
            status == Booking.StatusEnum.COMPLETED
        ) {
            return
        }

        val boxModifier = Modifier
            .fillMaxHeight()
            .padding(horizontal = 15.dp)

        Box(modifier = boxModifier, contentAlignment = Alignment.BottomCenter) {

            // Both casts use the same context, so it must be an activity that is a
            // FragmentActivity. The ComponentActivity reference scopes PaymentObserveViewModel to
            // the activity, so every screen in it shares one instance.
            val fragmentActivity = (LocalContext.current as FragmentActivity)
            val activity = LocalContext.current as ComponentActivity
            val sharedPaymentOb = viewModel<PaymentObserveViewModel>(activity)
            // repoup runs on each composition of the bar, so it keeps watching the shared
            // selection flag while the bar is visible.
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
                    color = AppColor.light_indigo,
                    textColor = AppColor.dark_indigo_1,
                    modifier = Modifier.weight(1f)
                ) {
                    onCancelBooking()
                }

                Spacer(modifier = Modifier.width(3.dp))

                // The message is resolved here during composition because stringResource cannot be
                // called inside the click lambda.
                val startTripMessage = stringResource(R.string.can_not_start_trip)
                // Weights 1 and 2 give the hail button two thirds of the width left after the 3 dp
                // spacer, and the cancel button one third.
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

    // Re-opens the payment selection sheet once the payment view model flags a selection.
    @Composable
    fun repoup(
        activity: FragmentActivity,
        bookingItem: BookingItem,
        paymentObserveViewModel: PaymentObserveViewModel
    ) {

        Timber.d("PaymentSelectionDialog555 : ....." + paymentSelectionDialog.isAdded)
        // paymentSelectionDialog is a single companion-level instance. While it is added to a
        // fragment manager, nothing is rebuilt or reshown.
        if (paymentSelectionDialog.isAdded) {
            return
        }
        // collectAsState subscribes this composition to the flag, so a change to true recomposes
        // and shows the sheet.
        val selectedItem =
            paymentObserveViewModel.selectedItem.collectAsState()
        // The arguments mirror those in onHailChauffeurBtnClick, but the fare comes from the view
        // model's mutableEstimateFare rather than a fresh checkBooking result.
        if (selectedItem.value == true) {
            val bundle = Bundle()
            bundle.putString(
                CARTYPENAME,
                bookingItem.carType?.name
            )
            bundle.putString(
                CARTYPEIMAGEPATH,
                bookingItem.carType?.imagePath
            )
            bundle.putString(
                PAYMENTMETHODID,
                bookingItem.paymentMethod?.id
            )
            bundle.putString(
                BOOKINGITEMID,
                bookingItem.id
            )
            bundle.putFloat(ESTIMATEFARE, paymentObserveViewModel.mutableEstimateFare)
            paymentSelectionDialog.arguments = bundle
            // dismiss runs before show. The sheet goes on the activity's supportFragmentManager,
            // unlike the hail path, which uses the host fragment's child manager.
            paymentSelectionDialog.dismiss()
            paymentSelectionDialog.setPaymentObserveViewModel(paymentObserveViewModel)
            paymentSelectionDialog.show(activity.supportFragmentManager, "ModalBottomSheet")
        }
    }


    private fun onHailChauffeurBtnClick(
      startTripMessage: String,
      paymentObserveViewModel: PaymentObserveViewModel
  ){
      
      // The session flag is cleared on every hail tap, before validation starts.
      BookingResendSessionInfo.afterConfirm = false
        
        val bundle = Bundle().also {
            it.putString(CARTYPENAME, bookingItem?.carType?.name)
            it.putString(CARTYPEIMAGEPATH, bookingItem?.carType?.imagePath)
            it.putString(PAYMENTMETHODID, bookingItem?.paymentMethod?.id)
            it.putString(BOOKINGITEMID, bookingItem!!.id)
        }

        // The bundle is filled before validation; only the fare is added in the callback, and only
        // when checkBooking reports the booking valid.
        vm.checkBooking(bookingItem) { isValid, estimateFare ->
            if (isValid) {
                bundle.putFloat(ESTIMATEFARE, estimateFare)
                paymentSelectionDialog.arguments = bundle
                paymentSelectionDialog.setPaymentObserveViewModel(paymentObserveViewModel)
                // The same shared sheet instance used by repoup gets fresh arguments and the
                // activity-scoped view model before being shown.
                paymentSelectionDialog.show(host.fragment().childFragmentManager, "ModalBottomSheet")
            } else {
                // An invalid booking shows the message resolved during composition as a short
                // toast in the host fragment's context.
                Toast.makeText(host.fragment().requireContext(), startTripMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shows the confirmation sheet in the host fragment's child fragment manager. Confirming asks
     * the view model to cancel the booking, and its completion pops the parent fragment manager's
     * back stack, leaving this screen.
     */
    private fun onCancelBooking() {
        val cancelTripConfirmSheet = CancelTripConfirmSheet()
        with(host.fragment()) {
            // The labelled this@RideDetailsScreen references make vm and host resolve to the
            // screen's members inside the with block, whose receiver is the fragment.
            cancelTripConfirmSheet.show(childFragmentManager) {
                this@RideDetailsScreen.vm.confirmCancelBooking {
                    this@RideDetailsScreen.host.fragment().parentFragmentManager.popBackStack()
                }
            }
        }
    }


    
}
