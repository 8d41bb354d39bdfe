package app.shift.car_sharing.screens.forgot_password.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** What the forgot-password screens share: the e-mail and the id of the code sent to it. */
class SharedForgetPassWordViewModel : ViewModel() {
    private val _email = MutableLiveData<String>()
    val email: LiveData<String> = _email

    private val _verificationId = MutableLiveData<String>()
    val verificationId: LiveData<String> = _verificationId

    fun updateEmail(email: String) {
        _email.value = email
    }

    fun updateVerificationId(verificationId: String) {
        _verificationId.value = verificationId
    }
}
