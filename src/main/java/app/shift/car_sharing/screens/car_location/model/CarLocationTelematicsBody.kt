/*
 * Request body that sends a booking reference under the key booking_ref.
 */
package app.shift.car_sharing.screens.car_location.model

import com.google.gson.annotations.SerializedName

data class CarLocationTelematicsBody(
    @SerializedName("booking_ref")
    val bookingRef: String? = ""
)
