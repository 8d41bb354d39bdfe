/*
 * Staff member record parsed by Gson; SerializedName maps snake_case JSON keys such as
 * calling_code onto camelCase properties.
 */
package app.chauffeur.swagger.model.base.common

import com.google.gson.annotations.SerializedName

data class StaffUser(
    val name: String,
    @SerializedName("calling_code")
    val callingCode: String,
    val mobile: String,
    @SerializedName("account_code")
    val accountCode: String,
    @SerializedName("staff_id")
    val staffId: String,
    val email: String,
    val type: String
)
