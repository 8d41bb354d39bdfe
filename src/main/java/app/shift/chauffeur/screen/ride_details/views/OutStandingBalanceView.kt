/*
 * Shows a ride's unpaid balance in a bordered card and starts payment for it. Content reads
 * amounts from RideDetailsVM to fill a header row with the outstanding sum, then total and paid
 * rows, then a Pay button. The Pay button records the booking on PayRideSessionInfo and opens
 * PaymentOptionFragment. A payment method chosen there comes back through the activity-scoped
 * SharedPaymentMethodViewModel, and PayButtonView hands it to payRide on a later composition.
 * payRide passes onFinishPay as the callback to host.vm.payRide, and onFinishPay leaves the ride
 * screen for the map.
 */
package app.shift.chauffeur.screen.ride_details.views

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chauffeur.swagger.model.PaymentMethod
import app.common.presentation.compose.button.RoundedButton
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.helvetica
import app.common.presentation.compose.theme.roboto
import app.common.presentation.compose.walletuilayer.ServiceType
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.paymentoption.PaymentOptionFragment
import app.common.presentation.compose.walletuilayer.walletprofilecompose.walletViewModel.SharedPaymentMethodViewModel
import app.common.presentation.compose.navigator.AppNavigator
import app.common.presentation.mvvm.ScreenHost
import app.common.presentation.payment.PaymentObserveViewModel
import app.common.presentation.payment.my_cards.MySavedCardsFragment
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.map.MapFragment
import app.shift.chauffeur.screen.ride_details.RideDetailsScreen
import app.shift.chauffeur.screen.ride_details.RideDetailsVM
import app.shift.chauffeur.shared.DebugNavigation
import timber.log.Timber

/**
 * Reads ride and bill data from vm, but sends navigation, messages and the payment request itself
 * through host and host.vm.
 */
class OutStandingBalanceView(
    val vm: RideDetailsVM,
    val host: ScreenHost<RideDetailsVM, RideDetailsScreen.ROUTE>
) {


    @Composable
    fun Content() {
        val stroke = BorderStroke(2.dp, AppColor.scarlet)
        Card(
            modifier = Modifier.padding(
                start = 15.dp,
                top = 0.dp,
                end = 15.dp,
                bottom = 15.dp
            ),
            shape = RoundedCornerShape(12.dp),
            border = stroke
        ) {

            Column(
                modifier = Modifier.padding(15.dp)
            ) {
                TotalUnPaidView()

                TabRowDefaults.Divider(
                    modifier = Modifier.padding(
                        start = 0.dp,
                        top = 15.dp,
                        end = 0.dp,
                        bottom = 5.dp
                    ),
                    thickness = 1.dp,
                    color = AppColor.gray_light
                )

                // The promo and pre-promo amounts come from the booking's bill, and either can be
                // null anywhere along the safe-call chain.
                val totalAmount = vm.totalAmount
                val bookingItem = vm.bookingItem
                val promoAmount = bookingItem?.trip?.bill?.promo_amount
                val bookingItem1 = vm.bookingItem
                val newAmountWithoutPromo = bookingItem1?.trip?.bill?.new_amount_without_promo

                // Both states are reassigned further down on every composition, so the remembered
                // initial values only matter until that branch runs.
                var totalAmountToShow = remember { mutableStateOf(totalAmount) }
                var paid = remember { mutableStateOf(vm.paid.toString()) }

                // With a promo applied, show the amount before the promo and derive the paid part from it
                if (promoAmount != null && promoAmount != 0.0 && newAmountWithoutPromo != null && newAmountWithoutPromo != 0.0) {
                    // For example, with new_amount_without_promo 120.0 and outStandingAmountF
                    // 45.5, the total shows "120.0" and paid shows "74.50". String.format rounds
                    // to two decimals and uses the default locale's digits.
                    totalAmountToShow.value = (newAmountWithoutPromo).toString()
                    paid.value =
                        String.format(
                            "%.2f",
                            (newAmountWithoutPromo - vm.outStandingAmountF)
                        )

                } else {
                    // With no promo, or a zero promo, the vm's own total and paid values are shown
                    // without any arithmetic.
                    totalAmountToShow.value = totalAmount
                    paid.value = vm.paid.toString()
                }

                // showSR keeps its default of true, so both rows get the currency suffix.
                RideItemInfo(
                    R.string.total_amount,
                    totalAmountToShow.value
                )
                RideItemInfo(
                    R.string.paid,
                    paid.value
                )



                PayButtonView()

            }
        }
    }

    @Composable
    private fun TotalUnPaidView() {
        // The icon and label sit at the start, and the amount is pushed to the end by a Box that
        // fills the rest of the width.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.unpaid),
                stringResource(R.string.out_standing_balance),
                modifier = Modifier.size(31.dp, 24.dp),
            )

            Text(
                text = stringResource(R.string.out_standing_balance),
                modifier = Modifier.padding(start = 10.dp),
                color = AppColor.scarlet,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = roboto
            )

            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = vm.outStandingAmount,
                        color = AppColor.scarlet,
                        fontWeight = FontWeight.Bold,
                        fontFamily = roboto
                    )
                    // The fixed 19dp height combined with bottom alignment drops the 8sp suffix
                    // down to the bottom of the larger amount text.
                    Text(
                        text = stringResource(id = R.string.sr_c),
                        modifier = Modifier
                            .height(19.dp)
                            .wrapContentHeight(Alignment.Bottom),
                        color = AppColor.scarlet,
                        fontSize = 8.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = roboto
                    )
                }
            }
        }
    }

    /**
     * Shows one labelled amount row with the value right-aligned and an optional currency suffix.
     * Each call adds a 10dp spacer below its row, so consecutive rows are evenly spaced.
     */
    @Composable
    private fun RideItemInfo(
        @StringRes title: Int,
        description: String,
        showSR: Boolean = true,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(title),
                fontSize = 11.sp,
                fontFamily = roboto
            )

            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                Row {
                    Text(
                        description,
                        fontSize = 12.sp,
                        fontFamily = roboto
                    )
                    if (showSR)
                        Text(
                            text = stringResource(id = R.string.sr_c),
                            modifier = Modifier
                                .height(14.dp)
                                .wrapContentHeight(Alignment.Bottom),
                            fontSize = 6.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = helvetica
                        )
                }
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
    }

    @Composable
    private fun PayButtonView() {
        // viewModel(context) scopes both view models to the activity, so the payment option screen
        // sees the same instances. The cast throws if the composition's context is not a
        // ComponentActivity.
        val context = LocalContext.current as ComponentActivity
        val paymentObserveViewModel: PaymentObserveViewModel = viewModel(context)

        val context2 = LocalContext.current as ComponentActivity
        val sharedPaymentMethodViewModel: SharedPaymentMethodViewModel = viewModel(context2)
        val isFirst = remember { mutableStateOf(false) }
        // The !! means the isFirst flow must never hold null, or composition throws a
        // NullPointerException.
        isFirst.value = sharedPaymentMethodViewModel.isFirst
            .collectAsState().value!!
        Timber.d("isFirstM ${isFirst.value}")
        // Any change to the shared payment method recomposes this function, which re-runs the
        // checks below.
        val paymentMethod by sharedPaymentMethodViewModel.shp.collectAsState()

        // A payment method with an id in the shared view model is stored on the vm and paid right
        // away, then cleared so that a later bill is not paid with it before its Pay is pressed.
        if (paymentMethod != null && paymentMethod!!.id != null) {


            vm.selectedItem = paymentMethod!!
            // Because its key is the constant true, this effect runs once for as long as the
            // branch stays in composition. A new method arriving meanwhile does not restart it.
            LaunchedEffect(key1 = true) {
                Timber.d("sharedPaymentMethodViewModel99 ccc ${isFirst.value}")

                payRide(vm.selectedItem!!)
                sharedPaymentMethodViewModel.updatedSelectedPaymentMethod(PaymentMethod())
            }


        } else {
            // This is a second route to payment: a method already stored on the vm is paid when
            // isFirst is set. The flag is then cleared so the payment is not repeated.
            if (isFirst.value && vm.selectedItem != null) {
                LaunchedEffect(key1 = true) {
                    payRide(vm.selectedItem!!)
                    sharedPaymentMethodViewModel.updateIsFirst(false)


                }
            }
        }


        // Tapping Pay clears the checked item in PaymentObserveViewModel and opens the payment
        // options screen tagged with the chauffeur service value under "app_id".
        RoundedButton(
            text = stringResource(id = R.string.pay),
            cardColor = AppColor.scarlet,
            onButtonClick = {
                paymentObserveViewModel.selectCheckItem(null)
                vm.bookingItem?.let {
                    // When bookingItem is null, the session keeps whatever booking it held before.
                    PayRideSessionInfo.bookingItem = it
                }

                val fragment = PaymentOptionFragment()
                val bundle = Bundle()

                bundle.putInt("app_id", ServiceType.CHAUFFEUR.value)

                fragment.setArguments(bundle)
                host.activity()?.let { AppNavigator(it).replace(fragment) }
            }
        )
    }


    /**
     * Opens the saved cards list in place of this screen, and pays the ride as soon as a card is
     * picked.
     */
    private fun showPaymentCardsScreen() {
        host.replaceFragment(
            MySavedCardsFragment(
                selectClick = { selected ->
                    payRide(selected)
                }
            )
        )
    }

    /**
     * The checks run in a fixed order. The debug flag finishes as paid before any id is looked at.
     * A null method or a method without an id returns silently. A missing booking id reports an
     * error instead of paying.
     */
    private fun payRide(paymentMethod: PaymentMethod?) {

        if (DebugNavigation.canShowFakeUnPaidRides) {
            onFinishPay()
            return
        }

        val paymentID = paymentMethod?.id ?: return
        // A null bookingItem or a null id both become "", which the empty check below catches.
        val bookingID: String = vm.bookingItem?.id ?: ""

        if (bookingID.isNullOrEmpty()) {
            vm.showError.value = "Invalid ID !"
            return
        }

        Timber.d("paymentMethod99 " + paymentID)

        // onFinishPay is passed as a function reference, so any navigation after payment depends
        // on host.vm.payRide calling it back.
        host.vm.payRide(bookingID, paymentMethod, ::onFinishPay)
    }


    /**
     * Shows a confirmation, pops the current entry and then replaces the content with a new
     * MapFragment. The order matters because the pop happens before the map is shown.
     */
    private fun onFinishPay() {
        host.showFlashBar("Paid Successfully")
        host.popBackStack()
        host.replaceFragment(MapFragment(), false)
    }
}
