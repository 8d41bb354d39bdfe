/*
 * A named location with a centre coordinate and a nullable list of possibly null Points.
 */
package app.shift.car_sharing.screens.search_car.home.model

import java.io.Serializable

data class Coordinates(
    val id: String?,
    val latitude: Double?,
    val longitude: Double?,
    val name: String?,
    val points: List<Point?>?
): Serializable
