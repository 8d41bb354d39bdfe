package app.shift.chauffeur.screen.session.booking.normal.confirm

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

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
 * Adjust and Firebase each get a fresh list from selectCarTypeRideNowParams(), so CURRENCY and
 * VALUE only reach Firebase. Adjust gets the currency through RevenueParam instead.
 */
fun logChauffeurAnalyticsSelectCarTypeRideNow(carTypeItem: CarTypeItem) {
    // A null estimateFare is sent to Adjust as revenue 0.0, but Firebase VALUE gets the text
    // "null".
    AnalyticsLoggerMultipleParams.logAdjustAnalyticsSingleEventMultipleParamsWithRevenue(
        ChauffeurAdjustToken.SelectCarTypeRideNow,
        RevenueParam(carTypeItem.estimateFare?.toDouble() ?: 0.0, "SAR"),
        *selectCarTypeRideNowParams().toTypedArray()
    )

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
 * Same shape as the ride-now logger, with the same base params; only the Adjust token and the
 * Firebase event differ.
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
 * CAR_TYPE comes from BookingSessionInfo.confirm, not from the item passed to the loggers, and is
 * "" when none is set. A null user or null location name becomes the text "null".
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

/**
 * The names are sent as List.toString(), e.g. two stops "A" and "B" give "[A, B]", and no stops
 * give "[]".
 */
private fun getStopPoints(): List<String> {
    val stopPoints: ArrayList<String> = ArrayList()
    // toList() copies the stop points, so the loop reads a snapshot of them.
    for (locationItem: LocationItem in BookingSessionInfo.locations.stopPoints.toList()) {
        stopPoints.add(locationItem.name)
    }
    return stopPoints
}
