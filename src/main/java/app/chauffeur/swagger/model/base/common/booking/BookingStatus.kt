/*
 * Booking lifecycle states, serialized by Gson as lowercase strings through SerializedName.
 */
package app.chauffeur.swagger.model.base.common.booking

import com.google.gson.annotations.SerializedName

enum class BookingStatus {

    @SerializedName("cancelled")
    CANCELLED,

    @SerializedName("completed")
    COMPLETED,

    @SerializedName("confirmed")
    CONFIRMED
}
