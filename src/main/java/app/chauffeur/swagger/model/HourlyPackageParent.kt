/*
 * Gson envelope holding a single HourlyPackage, a type from the booking common models.
 */
package app.chauffeur.swagger.model

import app.chauffeur.swagger.model.base.common.booking.HourlyPackage
import com.google.gson.annotations.SerializedName

data class HourlyPackageParent(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: HourlyPackage? = null,
)
