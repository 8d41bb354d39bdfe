/*
 * Compose screen that lists the user's bookings under tabs that filter by trip status. Content
 * draws a header and a TabbedBar; tapping a tab writes a status filter into the view model and
 * reloads, and TabPageContent then shows either an empty message or the list, depending on
 * view-model state. Each row either opens a details fragment or, at most once every five seconds,
 * asks the view model to check the booking before showing the shared payment dialog. The selected
 * tab lives in vm.tabIndex and vm.selectedTabItem, so the indicator, the tab tints and the tab
 * contents all read the same value.
 */
package app.shift.chauffeur.screen.my_rides

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.chauffeur.swagger.model.Trip
import app.common.data.model.booking.BookingItem
import app.common.presentation.compose.AppHeaderTitleWithBackIconView
import app.common.presentation.compose.extentions.modifier.tabIndicator
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.flashbar.AppFlashBar
import app.common.presentation.mvvm.AppScreen
import app.common.presentation.mvvm.ScreenHost
import app.common.presentation.payment.PaymentObserveViewModel
import app.common.presentation.runOnMainThread
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.ride_details.RideDetailsFragment
import app.shift.chauffeur.screen.session.booking.paymentselection.PaymentSelectionDialog
import app.shift.chauffeur.shared.background_task.resend_booking.BookingResendSessionInfo
import timber.log.Timber

/**
 * fromMap is mutable because Content clears it after the first redirect to UPCOMING.
 */
class MyRidesScreen(
    override val host: ScreenHost<MyRidesVM, ROUTE>,
    var fromMap: Boolean,
) : AppScreen<MyRidesVM, MyRidesScreen.ROUTE> {

    /**
     * The filter must be set before loadBookings, so the load uses the new tab's status. All gives
     * a null filter; the other tabs use Trip.StatusEnum values rather than RideFilter.value.
     */
    fun loadBookingList(tabItem: TabItem) {
        vm!!.filter = when (tabItem.type) {
            RideFilter.All -> null
            RideFilter.Upcoming -> Trip.StatusEnum.SCHEDULED.value
            RideFilter.Canceled -> Trip.StatusEnum.Cancelled.value
            RideFilter.Completed -> Trip.StatusEnum.ENDED.value
        }

        vm!!.loadBookings()
    }


    /**
     * UPCOMING is the only route object here, and Content navigates to it when the screen is
     * opened from the map.
     */
    sealed class ROUTE
    object UPCOMING : ROUTE()
    /**
     * Built on first access, which dereferences vm, so vm must already be set when the list first
     * draws a row.
     */
    private val rideItemView by lazy { RideItemView(vm!!) }



    /**
     * The tab list and vm.tabIndex have to agree: the indicator indexes tabPositions with
     * vm.tabIndex, so an index outside tabs throws.
     */
    @Composable
    fun TabbedBar(
        tabs: List<TabItem>,
        TabsContent: @Composable () -> Unit
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TabRow(
                selectedTabIndex = vm!!.tabIndex,
                backgroundColor = AppColor.white,
                contentColor = AppColor.divider_color,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.tabIndicator(tabPositions[vm!!.tabIndex])
                            .verticalScroll(
                                rememberScrollState()
                            ),
                        height = 3.dp,
                        color = AppColor.dark_indigo
                    )
                },
                divider = {}
            )
            {
                // On click the bookings are reloaded for the tapped item first, and only then are
                // the selected index and item stored in the view model.
                tabs.forEachIndexed { index, item ->
                    Tab(
                        selected = vm!!.tabIndex == index,
                        onClick = {
                            loadBookingList(item)
                            vm!!.tabIndex = index
                            vm!!.selectedTabItem = item
                        },
                        selectedContentColor = AppColor.dark_indigo,
                        unselectedContentColor = AppColor.bale_grey,
                        content = {
                            TabItemView(item, index)
                        }
                    )
                }
            }
            TabsContent()
        }

    }


    @Composable
    private fun TabPageContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppColor.bg_gray),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The view model decides between the empty message and the list. The list itself does
            // not check whether myBookingsList is empty.
            if (vm!!.showEmptyView) {
                NoRidesView()
            } else
                RidesListView()
        }

    }

    @Composable
    private fun RidesListView() {
        val startTripMessage =
            stringResource(id = R.string.can_not_start_trip)

        // One timestamp is remembered for the whole list, so the throttle covers the hail buttons
        // of all rows together. It starts at 0, so the first tap always passes. Example: a tap at
        // 10000 ms is accepted, one at 13000 is dropped (3000 < 5000), and one at 15000 is
        // accepted.
        var lastSelectedTime = remember {
            mutableLongStateOf(0L)
        }

        // The context is cast to ComponentActivity, and the payment view model is scoped to that
        // activity, so the same instance is handed to the payment dialog below.
        val activity = LocalContext.current as ComponentActivity
        val paymentObserveViewModel: PaymentObserveViewModel = viewModel(
            viewModelStoreOwner = activity
        )
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Rows are built by index from the view model's list as it is at composition time.
            vm!!.myBookingsList.let { bookingList ->
                items(bookingList.size) { index ->
                    val item = bookingList.get(index)
                    rideItemView.RideItem(
                        item,
                        {
                            onRideItemClick(item)
                        },
                        {
                            val currentTimeInMillis = System.currentTimeMillis()
                            val thresholdinMillis = 5000L

                            if(currentTimeInMillis - lastSelectedTime.longValue >= thresholdinMillis) {
                                lastSelectedTime.value = currentTimeInMillis
                                onHailChauffeurBtnClick(startTripMessage, item, paymentObserveViewModel) /* Only accept and process the click once the time threshold has passed */
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Opens the booking's details screen in place of the current fragment.
     */
    private fun onRideItemClick(item: BookingItem) {
        val rideDetailsScreen = RideDetailsFragment(item)
        host.replaceFragment(rideDetailsScreen)
    }

    @SuppressLint("CheckResult")
    private fun onHailChauffeurBtnClick(
        startTripMessage: String,
        item: BookingItem,
        paymentObserveViewModel: PaymentObserveViewModel
    ) {
// before showing payment methods it checks if the driver is already assigned or not and shows 'can not start trip' error message if no driver is assigned
        BookingResendSessionInfo.afterConfirm = false
        Timber.d("PaymentSelectionDialog : .....2")
        // The dialog arguments carry the car type name and image path, the payment method id and
        // the booking id. A missing car type or payment method stores a null string.
        val bundle = Bundle()
        bundle.putString(PaymentSelectionDialog.CARTYPENAME, item.carType?.name)

        bundle.putString(PaymentSelectionDialog.CARTYPEIMAGEPATH, item.carType?.imagePath)
        bundle.putString(PaymentSelectionDialog.PAYMENTMETHODID, item.paymentMethod?.id)
        bundle.putString(PaymentSelectionDialog.BOOKINGITEMID, item.id)

        // The payment dialog is shown only when the response says a driver is assigned. Otherwise
        // the error message, or the can-not-start-trip message, is shown on the main thread.
        vm!!.checkBooking(
            item) { responseData, errorMsg ->
            if (responseData != null && responseData.assignedDriver == true) {
                // The estimated fare is added only after the check confirms an assigned driver,
                // because it comes from the check's response.
                bundle.putFloat(PaymentSelectionDialog.ESTIMATEFARE, responseData.estimateFare.toFloat())
                // PaymentSelectionDialog.paymentSelectionDialog is one shared instance, and each
                // hail replaces its arguments with this booking's bundle.
                PaymentSelectionDialog.paymentSelectionDialog.arguments = bundle
                bundle.putFloat(PaymentSelectionDialog.ESTIMATEFARE, responseData.estimateFare.toFloat())

                PaymentSelectionDialog.paymentSelectionDialog.setPaymentObserveViewModel(paymentObserveViewModel)
                // host.fragmentManager() must be non-null here; otherwise the !! throws.
                PaymentSelectionDialog.paymentSelectionDialog.show(
                    host.fragmentManager()!!,
                    "ModalBottomSheet"
                )
            } else {
                // A null response shows errorMsg, or startTripMessage if errorMsg is also null. A
                // response without an assigned driver always shows startTripMessage.
                runOnMainThread {
                    AppFlashBar.show(
                        host.activity(),
                        errorMsg.takeIf { responseData == null } ?: startTripMessage,
                        backgroundDrawable = app.common.presentation.R.drawable.curved_red
                    )
                }
            }
        }


    }

    @Composable
    private fun NoRidesView() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.no_rides),
                style = TextStyle(
                    color = AppColor.gray,
                    fontSize = 24.sp,
                    fontFamily = roboto
                )
            )
        }

    }

    /**
     * The header sits above the tab bar, and the tab page is passed in as the bar's content slot.
     * tabsItems() is read again on every recomposition.
     */
    @Composable
    override fun Content() {
        Column(
            modifier = Modifier.background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HeaderView()
            TabbedBar(vm!!.tabsItems(), { TabPageContent() })
        }
        // This runs once each time Content enters the composition, not on every recomposition.
        // Clearing fromMap after the first navigate means the jump to UPCOMING happens once. Later
        // entries load the bookings instead.
        LaunchedEffect(Unit) {
            if(fromMap) {
                host.navigate(
                    UPCOMING
                )
                fromMap = false
            } else {
                // Without the map redirect, entering the screen loads bookings with whatever
                // filter the view model already holds.
                vm!!.loadBookings()
            }
        }

        // Looks up the class name of the second fragment in the manager for the debug log. It is
        // null when fewer than two fragments exist.
        var data = host.fragmentManager()?.fragments?.getOrNull(1)?.javaClass?.name
        Log.d("TAG", " Content: ${data}")
    }

    /**
     * icon is a drawable resource id drawn in TabItemView, and type picks the status filter in
     * loadBookingList.
     */
    data class TabItem(
        val title: String,
        @DrawableRes val icon: Int,
        val type: RideFilter
    )

    /**
     * value holds display-style status strings. loadBookingList switches on the enum constant
     * itself instead of reading value.
     */
    enum class RideFilter(val value: String?) {
        All(null),
        Upcoming("Upcoming"),
        Canceled("Canceled"),
        Completed("Completed")
    }

    /**
     * Only the icon is tinted here, through setTabSelectionColor. The title's colour comes from
     * the enclosing Tab's selected and unselected content colours.
     */
    @Composable
    private fun TabItemView(
        item: TabItem,
        index: Int,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = item.icon),
                contentDescription = item.title,
                colorFilter = ColorFilter.tint(
                    setTabSelectionColor(index)
                )
            )
            Spacer(Modifier.width(4.dp))
            Text(
                item.title,
                maxLines = 1,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = roboto
                )
            )
        }
    }

    /**
     * The back icon pops the host's back stack instead of finishing the activity.
     */
    @Composable
    private fun HeaderView() {
        AppHeaderTitleWithBackIconView(
            stringResource(id = R.string.my_rides),
            onBackPressed = {
                host.popBackStack()
            }
        )
    }

    /**
     * Returns dark indigo for the tab whose index equals vm.tabIndex and grey for every other tab,
     * matching the Tab content colours.
     */
    fun setTabSelectionColor(index: Int): Color {
        return if (vm!!.tabIndex == index) AppColor.dark_indigo else AppColor.bale_grey
    }
}
