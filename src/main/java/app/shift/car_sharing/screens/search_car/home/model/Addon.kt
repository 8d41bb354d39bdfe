/*
 * Gson model for a priced add-on. The price is read from either "price" or "amount", and the
 * description from either "description" or "charge_desc". The description also serves as the
 * ListItem title, and the two flags at the end are not read from JSON.
 */
package app.shift.car_sharing.screens.search_car.home.model

import app.shift.car_sharing.general.model.ListItem

import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Suppress("LongParameterList")
data class Addon(
    @SerializedName("price", alternate = ["amount"]) val amount: Double?,
    @SerializedName("code") val code: String?,
    @SerializedName("description", alternate = ["charge_desc"]) var description: String?,
    @SerializedName("mandatory") val mandatory: String?,
    @SerializedName("car_type") val carType: Int? = null,
    @SerializedName("car_type_desc") val carTypeDesc: String? = null,
    @SerializedName("vat") val vat: Double? = 0.0,
    val candisAbleLine: Boolean = false,
    val canDisableAmount: Boolean = false
) : ListItem, Serializable {

    /**
     * The infix or binds tighter than &&, so the result is true when the value is not blank and,
     * ignoring case, contains "Y" or "true". For example "yes" and "TRUE" give true, while "N" and
     * null give false.
     */
    fun isMandatory() = !mandatory.isNullOrBlank() && mandatory.contains(
        other = "Y",
        ignoreCase = true
    ) or mandatory.contains(other = "true", ignoreCase = true)

    /**
     * Reading or setting title reads or changes description.
     */
    override var title: String?
        get() = description
        set(value) {
            description = value
        }
}
