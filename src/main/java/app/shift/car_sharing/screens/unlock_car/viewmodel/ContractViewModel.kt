package app.shift.car_sharing.screens.unlock_car.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.shift.car_sharing.general.model.Status
import app.shift.car_sharing.general.viewmodel.BaseViewModel
import app.shift.car_sharing.screens.unlock_car.repository.ContractRepository

/** Unlock and lock the car, close the contract and rate the trip; each emits true once the backend agrees. */
class ContractViewModel : BaseViewModel() {

    private val _repository = ContractRepository()

    init {
        set_isLoading(_repository.isLoading())
    }

    fun carCommand(imeiNumber: String?, command: String, deviceType: String?): LiveData<Boolean> =
        succeeded { _repository.carCommand(imeiNumber, command, deviceType) }

    fun closeContract(bookingRef: String?, kilometres: Double?): LiveData<Boolean> =
        succeeded { _repository.closeContract(mapOf("booking_ref" to bookingRef, "km" to kilometres?.toString())) }

    fun addReview(bookingRef: String?, rating: Float, feedback: String?): LiveData<Boolean> =
        succeeded { _repository.addReview(mapOf("booking_ref" to bookingRef, "rate" to rating.toString(), "comment" to feedback)) }

    /** A Status is the backend's yes; any other answer is its message, shown as the error. */
    private fun succeeded(call: suspend () -> Any?) = liveData {
        val response = call()
        _isLoading.postValue(false)
        if (response !is Status) _error.postValue(response.toString())
        emit(response is Status)
    }

    companion object {
        const val UNLOCK = "unlock"
        const val LOCK = "lock"
    }
}
