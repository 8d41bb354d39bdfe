package app.shift.car_sharing.screens.verification_code.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.shift.car_sharing.general.model.Status
import app.shift.car_sharing.general.viewmodel.BaseViewModel
import app.shift.car_sharing.screens.verification_code.repository.VerificationCodeRepository
import kotlinx.coroutines.launch

class VerificationCodeViewModel : BaseViewModel() {


    private val _repository : VerificationCodeRepository = VerificationCodeRepository()

    private val _status = MutableLiveData<Status>()
    private val _checked = MutableLiveData<Status>()
    private val _smsCode = MutableLiveData<String>()

    init {
        /* pass repository isLoading to Base view model  */
        _isLoading = _repository.isLoading()
    }

    /**
     * status returned by the send sms request
     */
    val status : LiveData<Status>
        get() {
            return _status
        }

    /**
     * status returned by the check of a code (sendSms with the code among its args)
     */
    val checked : LiveData<Status>
        get() = _checked

    /**
     * sendSms args hold the request parameters, e.g. the phone number under its key
     */
    fun sendSms(args : HashMap<String,String>, withAuth : Boolean = false) {

        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            _isLoading.postValue(true)
            val result = _repository.sendSms(args,withAuth)
            // The repository returns a Status on success or a String error message; any other type
            // updates neither status nor error.
            when(result){
                is Status -> (if (args.containsKey("code")) _checked else _status).postValue(result)
                is String -> _error.postValue(result)
            }
            // This runs after either branch, so loading is cleared whatever the outcome.
            _isLoading.postValue(false)
        }
    }

    /**
     * expose live data in order to track the received sms code
     */

    val smsCode : LiveData<String>
        get()  = _smsCode

    /**
     * update live data with the received code
     */

    fun setReceivedCode(value : String){
        // postValue lets callers set the code from any thread.
        _smsCode.postValue(value)
    }

}
