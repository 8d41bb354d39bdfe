/*
 * Gson-filled reply carrying the add-ons list and a message.
 */
package app.shift.car_sharing.screens.choose_addons.model

import app.shift.car_sharing.screens.search_car.home.model.Addon

data class AddOnsResponse(val message: String?, val addons: List<Addon>?)
