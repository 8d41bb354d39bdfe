/*
 * The cars a search returns, held in a nullable list.
 */
package app.shift.car_sharing.screens.search_car.home.model

class AvailableCars {
    var cars: List<Car>? = null
}
