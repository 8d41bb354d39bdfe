/*
 * Runs the network steps of the forgot-password flow on viewModelScope. Each outcome is published
 * through its own LiveData: sendOtpRe for the sent code, verifyResult for the check and
 * resetResult for the reset. A String from the repository is taken as an error message and goes to
 * setError instead. Every call ends by clearing loading, which ResetPasswordFragment turns on
 * before its reset call.
 */
package app.shift.car_sharing.screens.forgot_password.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.data.model.auth.ResetPsdRequest
import app.common.data.model.auth.SendOtpRequest
import app.common.data.model.auth.SendOtpResponse
import app.common.data.model.auth.VerifyOtpRequest
import app.shift.car_sharing.general.model.Status
import app.shift.car_sharing.general.viewmodel.BaseViewModel
import app.shift.car_sharing.screens.forgot_password.repository.ForgotPasswordRepository
import com.google.gson.Gson
import kotlinx.coroutines.launch

/** The forgot-password steps: a code sent to the e-mail, its check, and the new password. */
class ForgotPasswordViewModel : BaseViewModel() {

    private val repository = ForgotPasswordRepository()

    private val _sendOtpRe = MutableLiveData<SendOtpResponse.Result?>()
    val sendOtpRe: LiveData<SendOtpResponse.Result?> = _sendOtpRe

    private val _verifyResult = MutableLiveData<Status>()
    val verifyResult: LiveData<Status> = _verifyResult

    private val _resetResult = MutableLiveData<Status>()
    val resetResult: LiveData<Status> = _resetResult

    init {
        set_isLoading(repository.isLoading())
    }

    fun sendOTPApex(request: SendOtpRequest) = viewModelScope.launch {
        // A non-String result is serialized to JSON and read back as SendOtpResponse.Result, which
        // turns whatever object the repository returned into that type. A null result posts null.
        when (val result = repository.sendOTPApex(request)) {
            is String -> setError(result)
            else -> _sendOtpRe.postValue(Gson().run { fromJson(toJson(result), SendOtpResponse.Result::class.java) })
        }
        setLoading(false)
    }

    fun verifyOTPApex(request: VerifyOtpRequest) = viewModelScope.launch {
        post(repository.verifyOTPApex(request), _verifyResult)
    }

    fun resetPasswordApex(request: ResetPsdRequest) = viewModelScope.launch {
        post(repository.resetPasswordApex(request), _resetResult)
    }

    /**
     * A result that is neither Status nor String, such as null, posts nothing, but loading is
     * still cleared.
     */
    private fun post(result: Any?, target: MutableLiveData<Status>) {
        when (result) {
            is Status -> target.postValue(result)
            is String -> setError(result)
        }
        setLoading(false)
    }
}
