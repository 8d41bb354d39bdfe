package app.shift.car_sharing.screens.search_car.home.model

import java.io.Serializable

/** A branch a car can be rented from, with its price there. */
data class CarBranch(
    val id: Int?,
    val name: String?,
    val latitude: Double?,
    val longitude: Double?,
    val rentalPrice: Double?,
    val vatPrice: Double?,
    val totalPrice: Double?
) : Serializable
