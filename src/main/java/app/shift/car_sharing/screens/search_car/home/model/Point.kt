/*
 * One coordinate pair with a serial number, where all three values are nullable.
 */
package app.shift.car_sharing.screens.search_car.home.model

import java.io.Serializable

data class Point(
    val latitude: Double?,
    val longitude: Double?,
    val serial: Int?
): Serializable
