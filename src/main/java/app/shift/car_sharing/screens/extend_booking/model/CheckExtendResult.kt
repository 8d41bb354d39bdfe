/*
 * Holds the server's answer to an extend-booking check, which Gson reads from snake_case keys,
 * along with a settable message from HasMessage.
 */
package app.shift.car_sharing.screens.extend_booking.model

import app.shift.car_sharing.screens.login.model.HasMessage

import com.google.gson.annotations.SerializedName

class CheckExtendResult(
        @SerializedName("extend_charge") val extendCharge: Double = 0.0,
        @SerializedName("seq_no") var seqNo: Int,
        @SerializedName("payment_amount") val paymentAmount: Double
) : HasMessage {

    override var theMessage: String? = null
}
