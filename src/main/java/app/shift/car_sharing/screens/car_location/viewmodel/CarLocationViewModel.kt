/*
 * Fetches a booked car's location as a one-shot LiveData, sharing the repository's loading holder.
 */
package app.shift.car_sharing.screens.car_location.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.shift.car_sharing.general.viewmodel.BaseViewModel
import app.shift.car_sharing.screens.car_location.model.CarLocation
import app.shift.car_sharing.screens.car_location.repository.CarLocationRepository

class CarLocationViewModel : BaseViewModel() {

    private val _repository = CarLocationRepository()

    init {
        // Done in init, before any screen can observe isLoading, so observers see the repository's
        // holder.
        set_isLoading(_repository.isLoading())
    }

    /** Emits the car's location from its telematics, or null after posting the message as the error. */
    fun getCarLocation(bookingRef: String): LiveData<CarLocation?> = liveData {
        val response = _repository.getCarLocation(bookingRef)
        // Loading is cleared whatever the outcome.
        _isLoading.postValue(false)
        if (response !is CarLocation) _error.postValue(response.toString())
        emit(response as? CarLocation)
    }
}
