/*
 * Holds the forgot-password form and sends an OTP to the mobile of an existing account, keeping
 * the verification id the server returns.
 */
package app.shift.chauffeur.screen.auth.forget_pwd

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.common.core.app.CoreApp
import app.common.data.DataManager
import app.common.data.model.auth.SendOtpRequest
import app.common.presentation.compose.form.FormFieldState
import app.common.presentation.compose.form.validator.PhoneValidator
import app.common.presentation.mvvm.vm.AppViewModel
import app.shift.chauffeur.R
import app.shift.chauffeur.domain.auth.UserType

/**
 * Sends the OTP that proves the mobile belongs to the account whose password is reset.
 */
class ForgetPwdViewModel(dataManager: DataManager) : AppViewModel(dataManager) {
    /**
     * Empty until the user picks a code; the mobile's phone validator reads it when validating.
     */
    val countryCode: MutableState<String> = mutableStateOf("")
    val mobile = FormFieldState(validator = PhoneValidator(countryCode = countryCode)) { CoreApp.string(R.string.required) }
    /**
     * -1 until a send returns an id.
     */
    val verificationId: MutableState<Int> = mutableStateOf(-1)

    fun sendOTP(onSuccess: (Int) -> Unit) {
        // An invalid mobile shows its error through the field, and nothing is sent.
        if (!mobile.validate()) return
        request {
            dm.authRepo.sendOTP(
                SendOtpRequest(UserType.EXIST.toString(), countryCode.value, mobile.value, "", null)
            ).result?.verificationId?.let {
                // Runs only when the response carries an id; without one, neither verificationId
                // nor onSuccess is touched.
                verificationId.value = it
                onSuccess(it)
            }
        }
    }
}
