/*
 * Keeps process-wide mutable state for a booking flow in one singleton, split into step holders
 * that callers read and write directly until reset.
 */
package app.shift.car_sharing.shared.contract

import app.shift.car_sharing.screens.car_location.model.CarLocation
import app.shift.car_sharing.screens.search_car.home.model.Booking
import app.shift.car_sharing.shared.model.CarLocationType

object ContractSession {

    var carLocationType: CarLocationType = CarLocationType.pickup

    class BookingsStep {
        var booking: Booking = Booking()
    }
    var bookings: BookingsStep = BookingsStep()


    class CarLocationStep {
        var carLocation: CarLocation? = null
    }
    var carLocation: CarLocationStep = CarLocationStep()

    class UnlockCarStep {
        var authorizationId: String = ""
    }
    var unlockCar: UnlockCarStep = UnlockCarStep()

    class LockCarStep {
    }
    var lockCar: LockCarStep = LockCarStep()


    /**
     * Swaps in fresh step instances and restores pickup, so any reference kept to an old step
     * still sees its old values.
     */
    fun reset() {
        bookings = BookingsStep()
        carLocationType = CarLocationType.pickup
        carLocation = CarLocationStep()
        unlockCar = UnlockCarStep()
        lockCar = LockCarStep()
    }
}
