/*
 * Totals and cars returned for a chosen add-on set.
 */
package app.shift.car_sharing.screens.choose_addons.model

import app.shift.car_sharing.screens.search_car.home.model.Car

data class FinalTotalResponse(
    val total: Double?,
    val totalVat: Double?,
    val subTotal: Double?,
    val discount: Double?,
    val promoAmount: Double?,
    val cars: List<Car>?
)
