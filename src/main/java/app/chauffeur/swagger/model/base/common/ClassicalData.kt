/*
 * Record that Gson parses, nesting a dropoff zone, a daily shift, a user, a staff user and payment
 * options beside plain strings.
 */
package app.chauffeur.swagger.model.base.common

import com.google.gson.annotations.SerializedName

/**
 * This staff user is read from its own key, apart from the one nested in classicalDailyShift.
 */
data class ClassicalData(
    @SerializedName("dropoff_zone")
    val dropoffZone: DropoffZone,
    @SerializedName("classical_daily_shift")
    val classicalDailyShift: ClassicalDailyShift,
    @SerializedName("payment_options")
    val paymentOptions: List<PaymentOptions>,
    val user: User,
    @SerializedName("staff_user")
    val staffUser: StaffUser,
    @SerializedName("qr_url")
    val qrUrl: String,
    @SerializedName("company_code")
    val companyCode: String,
    @SerializedName("reference_number")
    val referenceNumber: String,
    val description: String
)
