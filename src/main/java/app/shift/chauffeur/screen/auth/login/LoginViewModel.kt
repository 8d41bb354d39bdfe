/*
 * Holds the login form and drives sign-in. submit validates mobile and password, logs in, and
 * keeps the returned user in memory. sendOTP asks for a code for the same mobile, and
 * onLoginCompleted stores the kept user in preferences. The calls only make sense in that order,
 * since onLoginCompleted stores nothing before submit has succeeded.
 */
package app.shift.chauffeur.screen.auth.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.common.core.app.CoreApp
import app.common.data.DataManager
import app.common.data.model.auth.LoginRequest
import app.common.data.model.auth.SendOtpRequest
import app.common.data.model.auth.User
import app.common.data.model.auth.user.UserLoginResponse
import app.common.presentation.compose.form.Form
import app.common.presentation.compose.form.FormFieldState
import app.common.presentation.compose.form.validator.PhoneValidator
import app.common.presentation.mvvm.vm.AppViewModel
import app.shift.chauffeur.R
import app.shift.chauffeur.domain.auth.UserType
import com.sha.formvalidator.textview.validator.RequiredValidator

/**
 * Form state for login; the phone validator reads countryCode, so the number is checked against
 * the picked code.
 */
class LoginForm {
    val countryCode: MutableState<String> = mutableStateOf("")
    val mobile = FormFieldState(validator = PhoneValidator(countryCode = countryCode)) { CoreApp.string(R.string.required) }
    val password = FormFieldState(validator = RequiredValidator()) { CoreApp.string(R.string.required) }
    /**
     * -1 by default; sendOTP below hands its id to the caller and does not write it here.
     */
    val verificationId: MutableState<Int> = mutableStateOf(-1)
}

/**
 * Logs in with mobile and password, then confirms the mobile by OTP; the user is stored only once the
 * OTP is verified.
 */
class LoginViewModel(dataManager: DataManager) : AppViewModel(dataManager) {
    val form = LoginForm()

    /**
     * A getter, so each read sees the current loading flag rather than the one at construction.
     */
    val isLoading get() = toggleLoading.value

    // The password is asked for on every login.
    val isLoggedBefore: Boolean? = false

    /**
     * Held only in memory between submit and onLoginCompleted.
     */
    private var user: User? = null

    fun submit(onSuccess: () -> Unit) {
        // Both fields are validated together so each can show its error; nothing is sent if either
        // fails.
        if (!Form(form.mobile, form.password).validate()) return
        request {
            // The stored firebaseToken from preferences goes with the credentials.
            dm.authRepo.login(
                LoginRequest(form.countryCode.value, form.mobile.value, dm.pref.firebaseToken, form.password.value)
            ).result?.let {
                user = it
                onSuccess()
            }
        }
    }

    fun sendOTP(onSuccess: (Int) -> Unit) {
        request {
            dm.authRepo.sendOTP(
                SendOtpRequest(UserType.EXIST.toString(), form.countryCode.value, form.mobile.value, "", null)
            ).result?.verificationId?.let(onSuccess)
        }
    }

    fun onLoginCompleted() {
        // Does nothing if submit has not yet produced a user.
        user?.let { dm.pref.user = UserLoginResponse.from(it) }
    }
}
