/*
 * Holds the details of one rental contract as an immutable, Serializable value. Every field is
 * nullable, so any reader must handle null for each one.
 */
package app.shift.car_sharing.screens.search_car.home.model

import java.io.Serializable

/**
 * Defaults apply only when an argument is left out of the constructor call. For example, passing
 * charges = null explicitly still stores null, not an empty list.
 */
data class Contract(
    val account_code: String?,
    val cdw: String?,
    val charges: List<Addon>? = listOf(),
    val contract_applies_from: String?,
    val contract_applies_to: String?,
    val contract_balance: Double?,
    val contract_no: String?,
    val contract_opening_branch: Int?,
    val contract_opening_branch_desc: String? = "",
    val contract_closing_branch: Int?,
    val contract_closing_branch_desc: String? = "",
    val contract_status: String?,
    val contract_units: Int?,
    val contract_units_desc: String?,
    val contract_units_type: String?,
    val customer_name: String?,
    val dropoff_location: Int?,
    val opened_by_staff: Int?,
    val paid_amount: Double?,
    val pricing_base: String?,
    val dropoff_date: String? = "",
    val pickup_date: String? = "",
    val contract_pdf_url: String? = ""
): Serializable
