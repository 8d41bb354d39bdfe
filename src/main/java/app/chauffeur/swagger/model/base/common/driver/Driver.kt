/*
 * Models a driver record for Gson to read from and write to JSON: @SerializedName binds snake_case
 * keys to camelCase properties, and only name and imagePath are var, so only they can change after
 * parsing.
 */
package app.chauffeur.swagger.model.base.common.driver

import app.chauffeur.swagger.model.Branch
import app.chauffeur.swagger.model.Car
import app.chauffeur.swagger.model.Team

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses, and absent
 * keys keep empty strings, 0.0, false or null.
 */
data class Driver(
    @SerializedName("_id") val id: String = "",
    @SerializedName("created_at") val createdAt: String = "",
    @SerializedName("updated_at") val updatedAt: String = "",
    var name: String = "",
    val email: String = "",
    @SerializedName("calling_code") val callingCode: String = "",
    val mobile: String = "",
    @SerializedName("account_code") val accountCode: String = "",
    @SerializedName("staff_id") val staffId: String = "",
    val status: String = "",
    val car: Car? = null,
    val team: Team? = null,
    val branches: List<Branch>? = null,
    @SerializedName("mobile_device")val mobileDevice: MobileDevice? = null,
    @SerializedName("image_path") var imagePath: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val rating: Double = 0.0,
    val tier: String = "",
    @SerializedName("approved_for_vip") val approvedForVip: Boolean = false,
    @SerializedName("approved_for_cash") val approvedForCash: Boolean = false,
    @SerializedName("need_ops_check") val needOpsCheck: Boolean = false
)
