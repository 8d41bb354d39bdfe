/*
 * Exposes the repository's driver check and add-driver calls to the UI as LiveData that run on the
 * IO dispatcher, and sets the shared loading flag around each call. Each call returns a new
 * LiveData, and its block starts once that LiveData has an active observer.
 */
package app.shift.car_sharing.screens.add_driver.viewmodel

import androidx.lifecycle.liveData

import app.shift.car_sharing.general.viewmodel.BaseViewModel
import app.shift.car_sharing.screens.add_driver.repository.AddDriverRepository

import kotlinx.coroutines.Dispatchers

class AddDriverViewModel: BaseViewModel() {
    private val _repository = AddDriverRepository()

    init {
        _isLoading = _repository.isLoading()
    }

    fun checkDriver(
        driverId: String, countryCode: String?,
        mobileWithoutCode: String?,
        bookingRef: String? = null
    ) =
        liveData(Dispatchers.IO) {
            // postValue is used because this block runs on an IO thread, not the main thread.
            _isLoading.postValue(true)
            emit(
                _repository.checkDriver(
                    driverId,
                    countryCode,
                    mobileWithoutCode,
                    bookingRef
                )
            )
            _isLoading.postValue(false)
        }

    fun addDriver(args: HashMap<String, Any>?) = liveData(Dispatchers.IO) {
        _isLoading.postValue(true)
        emit(_repository.addDriver(args))
        _isLoading.postValue(false)
    }
}
