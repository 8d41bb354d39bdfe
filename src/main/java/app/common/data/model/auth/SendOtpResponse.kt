package app.common.data.model.auth

import app.common.data.model.shared.AppResponse
import com.google.gson.annotations.SerializedName

/**
 * The answer of authentication/otp/send; result carries the id the verify call sends back.
 */
class SendOtpResponse : AppResponse<SendOtpResponse.Result>() {
    data class Result(
        @SerializedName("verification_id")
        val verificationId: Int? = null,
    )
}
