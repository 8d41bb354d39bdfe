/*
 * One page of full HourlyPackage objects with its PaginationSchema, unlike HourlyPackagesResponse,
 * which lists only id and hours.
 */
package app.chauffeur.swagger.model

import app.chauffeur.swagger.model.base.common.booking.HourlyPackage
import com.google.gson.annotations.SerializedName

data class MultipleHourlyPackageParent(
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("result")
    val result: List<HourlyPackage>? = null,
    @SerializedName("pagination")
    val pagination: PaginationSchema? = null,
)
