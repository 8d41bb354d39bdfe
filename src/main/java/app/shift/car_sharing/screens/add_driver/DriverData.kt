/*
 * Holds a driver code, charge and payment amount read from JSON by Gson under snake_case keys,
 * plus a message exposed through HasMessage.
 */
package app.shift.car_sharing.screens.add_driver

import app.shift.car_sharing.screens.login.model.HasMessage

import com.google.gson.annotations.SerializedName

class DriverData(
    @SerializedName("driver_code")
    var driverCode: String? = "",

    @SerializedName("driver_charge")
    var driverCharge: Double? = 0.0,

    @SerializedName("payment_amount")
    val paymentAmount: Double,

    override var theMessage: String?

) : HasMessage
