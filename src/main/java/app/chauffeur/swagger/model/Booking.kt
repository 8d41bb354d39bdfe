/*
 * Gson model of a booking: its status, payment method, pickup point, drop-off list, estimated
 * fare, trip, car type and scheduled time. Booking itself and its nested status enum are decoded
 * together from one JSON object.
 */
package app.chauffeur.swagger.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The id, pickup name and coordinates default to an empty string and 0.0, and the drop-off list
 * defaults to empty, so these stay non-null when the JSON omits them; status, fare, trip and car
 * type stay null instead.
 */
data class Booking(
    @SerializedName("_id")
    val id: String = "",
    @SerializedName("status")
    val status: StatusEnum? = null,
    @SerializedName("payment_method")
    val paymentMethod: PaymentMethod? = null,
    @SerializedName("pickup_location_name")
    val pickupLocationName: String = "",
    @SerializedName("pickup_location_latitude")
    val pickupLocationLatitude: Double = 0.0,
    @SerializedName("pickup_location_longitude")
    val pickupLocationLongitude: Double = 0.0,
    @SerializedName("dropoff_locations")
    val dropoffLocations: List<DropoffLocationSchema> = emptyList(),
    @SerializedName("estimate_fare")
    val estimateFare: BigDecimal? = null,
    @SerializedName("trip")
    val trip: Trip? = null,
    @SerializedName("car_type")
    val carType: CarType? = null,
    @SerializedName("scheduled_at")
    val scheduledAt: String? = null,
) {
    /**
     * Gson matches the lowercase JSON strings to these constants; any status string not listed
     * here decodes as null.
     */
    enum class StatusEnum {
        @SerializedName("cancelled")
        CANCELLED,

        @SerializedName("completed")
        COMPLETED,

        @SerializedName("confirmed")
        CONFIRMED,
    }
}
