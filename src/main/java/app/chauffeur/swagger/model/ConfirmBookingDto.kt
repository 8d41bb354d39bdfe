/*
 * Request body that confirms a booking. It carries the service and car type, the payment choice,
 * status and amount, and the pricing type. It also holds the pickup and drop-offs, plus an
 * optional hourly package, schedule time, promo code, flight details and comments. Most fields are
 * mutable and nullable, so a caller can fill them in step by step before sending.
 */
package app.chauffeur.swagger.model

import app.chauffeur.swagger.model.base.common.booking.Dropoff
import app.chauffeur.swagger.model.base.common.booking.Pickup
import com.google.gson.annotations.SerializedName

/**
 * Because pickup, dropoff and comments have no SerializedName, Gson uses their property names as
 * JSON keys. promooCode is sent as promo_code. paidAmount is a whole-number Long. pickupPointId
 * and merchantReference are read-only and can only be set through the constructor.
 */
data class ConfirmBookingDto(
    @SerializedName("service_type_id")var serviceTypeId: String? = null,
    @SerializedName("car_type_id")var carTypeId: String? = null,
    @SerializedName("payment_option")var paymentOption: String? = null,
    @SerializedName("payment_method_id")var paymentMethodId: String? = null,
    @SerializedName("payment_status")var paymentStatus: String? = null,
    @SerializedName("paid_amount")var paidAmount: Long? = null,
    @SerializedName("pricing_type")var pricingType: String? = null,
    var pickup: Pickup? = null,
    var dropoff: MutableList<Dropoff>? = null,
    @SerializedName("hourly_package_id")var hourlyPackageId: String? = null,
    @SerializedName("schedule_time")var scheduleTime: String? = null,
    @SerializedName("pickup_point_id") val pickupPointId: String? = null,
    @SerializedName("merchant_reference") val merchantReference: String? = null,
    @SerializedName("promo_code")var promooCode: String? = null,
    @SerializedName("flight_date_time")var flightDateTime: String? = null,
    @SerializedName("flight_plane_no")var flightPlaneNo: String? = null,
    @SerializedName("flight_terminal_no")var flightTerminalNo: String? = null,
    var comments: String? = null
)
