/*
 * Gson model of a drop-off surcharge, given as a percentage and an amount, each null by default.
 */
package app.chauffeur.swagger.model.bookings.pickup_info

import com.google.gson.annotations.SerializedName

data class DropOffSurcharge(
    @SerializedName("drop_off_surcharge_percentage") val dropOffSurchargePercentage: Double? = null,
    @SerializedName("drop_off_surcharge_amount") val dropOffSurchargeAmount: Double? = null
)
