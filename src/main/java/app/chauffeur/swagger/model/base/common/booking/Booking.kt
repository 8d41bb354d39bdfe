/*
 * Holds one booking as exchanged in JSON through Gson. Its fields cover identifiers, status,
 * pickup and dropoffs, trip and pricing types, city, area and vehicle models, flight details,
 * ratings, retries, cancellation and timestamps, each under the snake_case key its annotation
 * names.
 */
package app.chauffeur.swagger.model.base.common.booking

import app.chauffeur.swagger.model.ServiceArea
import app.chauffeur.swagger.model.ServiceType
import app.chauffeur.swagger.model.base.common.CancellationReason
import app.chauffeur.swagger.model.base.common.ClassicalData
import app.chauffeur.swagger.model.base.common.DriverRate
import app.chauffeur.swagger.model.base.common.car.CarCategory
import app.chauffeur.swagger.model.base.common.car.CarType

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and Gson
 * keeps the default for any key the JSON lacks. Un-annotated properties such as status, pickup,
 * dropoff, city, comments and cancelledBy use their Kotlin name as the key, given Gson's default
 * naming policy. Several nullable strings default to "" rather than null, so a missing key reads
 * as empty while an explicit JSON null stays null.
 */
data class Booking (
    @SerializedName("booking_number")
    val bookingNumber: String = "",

    val status: BookingStatus? = null,

    
    @SerializedName("booking_type")
    val bookingType: String = "",

    val pickup: Pickup? = null,

    val dropoff: List<Dropoff> = listOf(),

    @SerializedName("trip_type")
    val tripType: String = "",

    
    @SerializedName("pricing_type")
    val pricingType: String = "",

    val city: City? = null,

    @SerializedName("service_area")
    val serviceArea: ServiceArea? = null,

    
    @SerializedName("car_type")
    val carType: CarType? = null,


    @SerializedName("car_category")
    val carCategory: CarCategory? = null,

    @SerializedName("service_type")
    val serviceType: ServiceType? = null,

    @SerializedName("hourly_package")
    val hourlyPackage: HourlyPackage? = null,

    val comments: String? = "",

    @SerializedName("flight_date")
    val flightDate: String? = "",

    @SerializedName("flight_plane_no")
    val flightPlaneNo: String? = "",

    @SerializedName("flight_terminal_no")
    val flightTerminalNo: String? = "",

    @SerializedName("classical_data")
    val classicalData: ClassicalData? = null,

    @SerializedName("driver_rate")
    val driverRate: DriverRate? = null,

    @SerializedName("customer_rate")
    val customerRate: CustomerRate? = null,

    @SerializedName("number_of_retries")
    val numberOfRetries: Long? = null,

    val cancelledBy: String = "",

    @SerializedName("cancellation_reason")
    val cancellationReason: CancellationReason? = null,

    @SerializedName("created_at")
    val createdAt: String? = "",

    @SerializedName("updated_at")
    val updatedAt: String? = ""
)
