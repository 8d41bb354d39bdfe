/*
 * Request data for unlocking a car, with defaults for omitted fields.
 */
package app.shift.car_sharing.screens.unlock_car

data class OpenCarRequest (
    val booking_ref : String? = "",
    val km :Double? =0.0,
    val correleation_id :String = "0",
    val authorized_mobile_no :Int? = 0
)
