/*
 * Renders the car types with their fares and the card picker, and turns a confirm tap into a
 * booking. Confirm first checks for a drop-off surcharge, then logs one of four analytics events,
 * picked by package type and by now or later, and then calls vm.confirm. Its callback either loads
 * the current trip or resets BookingSessionInfo and steps the map host back to Locations. The
 * analytics parameters are read from BookingSessionInfo, so they must be logged before vm.confirm,
 * whose callback may reset that session.
 */
package app.shift.chauffeur.screen.session.booking.normal.confirm

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.AppComposeView
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.ScreenHost
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.map.MapScreen
import app.shift.chauffeur.screen.map.MapViewModel
import app.shift.chauffeur.screen.session.booking.shared.FooterWithBackButton
import app.shift.chauffeur.screen.session.booking.shared.PaymentView
import app.shift.chauffeur.screen.session.hourly.PricingType
import app.shift.chauffeur.screen.session.trip.DropOffCHargeBottomDialog

import app.common.core.analytics.AnalyticsParam
import app.common.core.analytics.ChauffeurEvents.ChauffeurAdjustToken
import app.common.core.analytics.ChauffeurEvents.ChauffeurFireBaseEvent
import app.common.core.analytics.RevenueParam
import app.common.core.analytics.base.AnalyticsEventBase.Param
import app.common.core.analytics.logger.AnalyticsLoggerMultipleParams
import app.common.data.model.lisitings.car_types.CarTypeItem
import app.common.data.pref.SharedPref
import app.common.presentation.maps.location.LocationItem
import app.shift.chauffeur.shared.session.BookingSessionInfo

/**
 * The last booking step: the car types with their fares, the card to pay with, and confirm. A ride
 * for now becomes the current trip, which the map home then shows; a ride for later starts a new
 * booking.
 */
class CarTypeListView(private val vm: CarTypeListViewModel, private val host: ScreenHost<MapViewModel, MapScreen.ROUTE>) :
    AppComposeView(vm, host.fragment()) {

    @Composable
    fun Content() {
        // The card list's visibility is local UI state, kept across recompositions by remember; it
        // opens and closes from the selected card's row and closes again when a card is picked.
        var showCards by remember { mutableStateOf(false) }
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.choose_car_type_chf), color = AppColor.dark_indigo, fontSize = 21.sp, fontFamily = roboto)
            // A row is highlighted when it is == to vm.selectedCarType, and tapping the row hands
            // that item to the view model.
            vm.carTypes.forEach { item ->
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .background(if (item == vm.selectedCarType) AppColor.light_indigo else AppColor.white)
                        .clickable { vm.selectCarType(item) }.padding(12.dp)
                ) {
                    Text(item.name.orEmpty(), modifier = Modifier.weight(1f), fontFamily = roboto)
                    // A null fare leaves only the currency label with a leading space; a fare of
                    // 45 shows as "45" followed by the sr_c text.
                    Text("${item.estimateFare ?: ""} ${stringResource(R.string.sr_c)}", fontFamily = roboto)
                }
            }
            PaymentView(vm.selectedCard, onClick = { showCards = !showCards })
            // Each card row selects its card and collapses the list in one tap.
            if (showCards) vm.cards.forEach { card -> PaymentView(card, onClick = { vm.selectCard(card); showCards = false }) }
        }
        Footer()
    }

    @Composable
    fun Footer() {
        FooterWithBackButton(
            title = stringResource(R.string.confirm),
            onClickListener = { vm.selectedCarType?.let { confirm(it) } },
            onBackClickListener = { host.vm.previous() },
        )
    }

    /** A drop-off that costs more asks the user to accept its fee first. */
    private fun confirm(item: CarTypeItem) {
        // A null, zero or negative surcharge counts as none, so only a positive amount brings up
        // the notice dialog.
        val surcharge = item.dropoffSurchargeAmount?.takeIf { it > 0 }
        val activity = host.activity()
        // The dialog needs an activity, so when the host has none the booking goes ahead without
        // the notice.
        if (surcharge == null || activity == null) book(item)
        else DropOffCHargeBottomDialog.showNoticeDialog(activity, surcharge.toString()) { book(item) }
    }

    private fun book(item: CarTypeItem) {
        // Later versus now comes from the session's booking type, not from the chosen item; for
        // example, Hourly with Later logs the HourlyLater event.
        val later = BookingSessionInfo.confirm.bookingType == BookingSessionInfo.BookingType.Later
        when (BookingSessionInfo.locations.packageType) {
            PricingType.OneRide -> if (later) logChauffeurAnalyticsSelectCarTypeRideLater(item) else logChauffeurAnalyticsSelectCarTypeRideNow(item)
            PricingType.Hourly -> if (later) logChauffeurAnalyticsSelectCarTypeHourlyLater(item) else logChauffeurAnalyticsSelectCarTypeHourlyNow(item)
        }
        // The callback's flag is false for a ride now, which returns early into loading the
        // current trip; true clears the session and walks back to the first step.
        vm.confirm { scheduled ->
            if (!scheduled) return@confirm host.vm.loadCurrentTrip()
            BookingSessionInfo.reset()
            // Calls previous() repeatedly until the host reports the Locations step, so the user
            // lands on a fresh location entry.
            while (host.vm.bookingStep != MapViewModel.BookingStep.Locations) host.vm.previous()
        }
    }
}

/**
 * Adjust gets the fare as revenue, or 0.0 when it is null, and Firebase gets the same base
 * parameters plus currency and value. Value is estimateFare.toString(), so a null fare is sent as
 * "null".
 */
fun logChauffeurAnalyticsSelectCarTypeRideNow(carTypeItem: CarTypeItem) {
    AnalyticsLoggerMultipleParams.logAdjustAnalyticsSingleEventMultipleParamsWithRevenue(
        ChauffeurAdjustToken.SelectCarTypeRideNow,
        RevenueParam(carTypeItem.estimateFare?.toDouble() ?: 0.0, "SAR"),
        *selectCarTypeRideNowParams().toTypedArray()
    )

    // A fresh parameter list is built here because also() adds to it, which keeps the currency and
    // value entries out of the Adjust call above.
    AnalyticsLoggerMultipleParams.logFirebaseAnalyticsSingleEventMultipleParams(
        ChauffeurFireBaseEvent.SelectCarTypeRideNow,
        *selectCarTypeRideNowParams().also {
            it.add(
                AnalyticsParam(
                    Param.CURRENCY,
                    "SAR"
                )
            )
            it.add(
                AnalyticsParam(
                    Param.VALUE,
                    carTypeItem.estimateFare.toString()
                )
            )
        }.toTypedArray()
    )
}

/**
 * Same shape as the ride-now logger, with the hourly-now tokens and the same base parameters.
 */
fun logChauffeurAnalyticsSelectCarTypeHourlyNow(carTypeItem: CarTypeItem) {
    AnalyticsLoggerMultipleParams.logAdjustAnalyticsSingleEventMultipleParamsWithRevenue(
        ChauffeurAdjustToken.SelectCarTypeHourlyNow,
        RevenueParam(carTypeItem.estimateFare?.toDouble() ?: 0.0, "SAR"),
        *selectCarTypeRideNowParams().toTypedArray()
    )

    AnalyticsLoggerMultipleParams.logFirebaseAnalyticsSingleEventMultipleParams(
        ChauffeurFireBaseEvent.SelectCarTypeHourlyNow,
        *selectCarTypeRideNowParams().also {
            it.add(
                AnalyticsParam(
                    Param.CURRENCY,
                    "SAR"
                )
            )
            it.add(
                AnalyticsParam(
                    Param.VALUE,
                    carTypeItem.estimateFare.toString()
                )
            )
        }.toTypedArray()
    )
}

/**
 * Same shape as the ride-now logger, with the ride-later tokens.
 */
fun logChauffeurAnalyticsSelectCarTypeRideLater(carTypeItem: CarTypeItem) {
    AnalyticsLoggerMultipleParams.logAdjustAnalyticsSingleEventMultipleParamsWithRevenue(
        ChauffeurAdjustToken.SelectCarTypeRideLater,
        RevenueParam(carTypeItem.estimateFare?.toDouble() ?: 0.0, "SAR"),
        *selectCarTypeRideNowParams().toTypedArray()
    )

    AnalyticsLoggerMultipleParams.logFirebaseAnalyticsSingleEventMultipleParams(
        ChauffeurFireBaseEvent.SelectCarTypeRideLater,
        *selectCarTypeRideNowParams().also {
            it.add(
                AnalyticsParam(
                    Param.CURRENCY,
                    "SAR"
                )
            )
            it.add(
                AnalyticsParam(
                    Param.VALUE,
                    carTypeItem.estimateFare.toString()
                )
            )
        }.toTypedArray()
    )
}

/**
 * Same shape as the ride-now logger, with the hourly-later tokens.
 */
fun logChauffeurAnalyticsSelectCarTypeHourlyLater(carTypeItem: CarTypeItem) {
    AnalyticsLoggerMultipleParams.logAdjustAnalyticsSingleEventMultipleParamsWithRevenue(
        ChauffeurAdjustToken.SelectCarTypeHourlyLater,
        RevenueParam(carTypeItem.estimateFare?.toDouble() ?: 0.0, "SAR"),
        *selectCarTypeRideNowParams().toTypedArray()
    )

    AnalyticsLoggerMultipleParams.logFirebaseAnalyticsSingleEventMultipleParams(
        ChauffeurFireBaseEvent.SelectCarTypeHourlyLater,
        *selectCarTypeRideNowParams().also {
            it.add(
                AnalyticsParam(
                    Param.CURRENCY,
                    "SAR"
                )
            )
            it.add(
                AnalyticsParam(
                    Param.VALUE,
                    carTypeItem.estimateFare.toString()
                )
            )
        }.toTypedArray()
    )
}

/**
 * Builds a new list on every call from the saved user and the current BookingSessionInfo. A
 * missing user gives the text "null" for the account code, and the car type comes from the
 * session's confirm step, not from the item passed to the logger, with an empty name when none is
 * set.
 */
fun selectCarTypeRideNowParams(): SnapshotStateList<AnalyticsParam<String>> =
    mutableStateListOf(
        AnalyticsParam(Param.userId, SharedPref.instance().user?.accountCode.toString()),
        AnalyticsParam(
            Param.PICKUP_LOCATION,
            BookingSessionInfo.locations.pickupLocation.name.toString()
        ),
        AnalyticsParam(
            Param.DROP_OFF_LOCATION,
            BookingSessionInfo.locations.dropOffLocation.name.toString()
        ),
        AnalyticsParam(
            Param.STOP_POINT_LOCATION,
            getStopPoints().toString()
        ),
        AnalyticsParam(
            Param.TRIP_TYPE,
            BookingSessionInfo.confirm.bookingType.name
        ),
        AnalyticsParam(
            Param.CAR_TYPE,
            BookingSessionInfo.confirm.carTypeItem?.name ?: ""
        )
    )

private fun getStopPoints(): List<String> {
    val stopPoints: ArrayList<String> = ArrayList()
    // Iterates over a toList() snapshot of the session's stop points and keeps each one's name as
    // text.
    for (locationItem: LocationItem in BookingSessionInfo.locations.stopPoints.toList()) {
        stopPoints.add(locationItem.name.toString())
    }
    // The caller turns this list into text, so two stops give "[A, B]" and no stops give "[]".
    return stopPoints
}
