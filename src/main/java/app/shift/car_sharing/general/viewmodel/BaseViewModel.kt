package app.shift.car_sharing.general.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Loading and error state shared by the car-sharing view models; a subclass may adopt its
 * repository's holders in place of its own.
 */
open class BaseViewModel : ViewModel() {

    @JvmField
    var _isLoading = MutableLiveData<Boolean>()

    @JvmField
    var _error = MutableLiveData<String>()

    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val error: LiveData<String>
        get() = _error

    var loading: Boolean
        get() = _isLoading.value == true
        @JvmName("loading") set(value) = setLoading(value)

    fun set_isLoading(isLoading: MutableLiveData<Boolean>) {
        _isLoading = isLoading
    }

    fun setLoading(loading: Boolean) = _isLoading.postValue(loading)

    fun setError(error: String) = _error.postValue(error)
}
