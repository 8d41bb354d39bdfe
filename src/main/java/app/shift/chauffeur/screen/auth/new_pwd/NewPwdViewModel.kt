/*
 * Holds the new password and its confirmation, and sends the reset request with the identifiers
 * carried in NewPwdFragment.Args.
 */
package app.shift.chauffeur.screen.auth.new_pwd

import app.common.data.DataManager
import app.common.data.model.auth.ResetPsdRequest
import app.common.presentation.compose.form.Form
import app.common.presentation.compose.form.field_states.ConfirmPwdFormFieldState
import app.common.presentation.compose.form.field_states.PwdFormFieldState
import app.common.presentation.mvvm.vm.AppViewModel

/**
 * Sets the new password of the account whose mobile was verified by OTP.
 */
class NewPwdViewModel(dataManager: DataManager) : AppViewModel(dataManager) {
    val password = PwdFormFieldState()
    /**
     * Given the password's value state, so the confirmation is checked against what is typed now.
     */
    val confirmPassword = ConfirmPwdFormFieldState(password.valueState)

    fun resetPassword(args: NewPwdFragment.Args, onSuccess: () -> Unit) {
        if (!Form(password, confirmPassword).validate()) return
        request {
            dm.authRepo.resetPassword(
                ResetPsdRequest(args.countryCode, args.phone, args.email, password.value, args.verificationId)
            )
            // Runs once the reset call returns inside request; the response is not inspected.
            onSuccess()
        }
    }
}
