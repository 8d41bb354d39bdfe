/*
 * Serializable Gson model with a single nullable field read from JSON key account_code.
 */
package app.shift.car_sharing.general.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StatusVerifyOtp(
        @SerializedName("account_code")
        var account_code: String? = null) : Serializable
