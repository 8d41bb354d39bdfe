/*
 * Describes one driver near a pickup point, as Gson maps it from JSON: identity and contact
 * details, car, team, branches, mobile device, position, rating, tier and approval flags.
 */
package app.chauffeur.swagger.model.bookings.pickup_info

import app.chauffeur.swagger.model.Car
import app.chauffeur.swagger.model.Branch
import app.chauffeur.swagger.model.base.common.driver.MobileDevice
import app.chauffeur.swagger.model.Team

import com.google.gson.annotations.SerializedName

/**
 * Properties with SerializedName read snake_case JSON keys, and the rest read keys spelled exactly
 * like the property. Every property is declared non-null and has no default value.
 */
data class NearestDriver(
    @SerializedName("_id") val id: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    val name: String,
    val email: String,
    @SerializedName("calling_code") val callingCode: String,
    val mobile: String,
    @SerializedName("account_code") val accountCode: String,
    @SerializedName("staff_id") val staffId: String,
    val status: String,
    val car: Car,
    val team: Team,
    val branches: List<Branch>,
    @SerializedName("mobile_device") val mobileDevice: MobileDevice,
    @SerializedName("image_path") val imagePath: String,
    val latitude: Double,
    val longitude: Double,
    val rating: Double,
    val tier: String,
    @SerializedName("approved_for_vip") val approvedForVip: Boolean,
    @SerializedName("approved_for_cash") val approvedForCash: Boolean,
    @SerializedName("need_ops_check") val needOpsCheck: Boolean
)
