package app.shift.car_sharing.screens.confirm_ride.model

import app.shift.car_sharing.screens.search_car.home.model.Addon
import app.shift.car_sharing.screens.search_car.home.model.Car
import java.io.Serializable

/** The car picked for a search's branches and times, carried from the available cars to payment. */
data class RideInfo(
    val car: Car?,
    val pickupLocation: String?,
    val pickupTime: String?,
    val dropOffLocation: String?,
    val dropOffTime: String?,
    val pickupLocationDesc: String?,
    val dropOffLocationDesc: String?,
    val bookingType: String?,
    var totalCharge: Double? = null,
    var addons: List<Addon?>? = null
) : Serializable
