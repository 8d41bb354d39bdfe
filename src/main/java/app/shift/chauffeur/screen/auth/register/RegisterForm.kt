/*
 * Holds Compose state and a validator for each registration field; validate() checks only name,
 * email, mobile, password and confirmPassword together through Form, so referCode and
 * verificationId are not passed to it. countryCode is state read by the mobile PhoneValidator, so
 * set it before validating.
 */
package app.shift.chauffeur.screen.auth.register

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.common.core.app.CoreApp
import app.common.presentation.compose.form.Form
import app.common.presentation.compose.form.FormFieldState
import app.common.presentation.compose.form.field_states.PwdFormFieldState
import app.common.presentation.compose.form.validator.InlineValidator
import app.common.presentation.compose.form.validator.PhoneValidator
import app.shift.chauffeur.R
import com.sha.formvalidator.textview.validator.RequiredValidator
import com.sha.formvalidator.textview.validator.pattern.EmailValidator

class RegisterForm {
    val name = FormFieldState(validator = RequiredValidator()) { CoreApp.string(R.string.required) }
    /**
     * Accepts every value, empty included, so this field never fails validation.
     */
    val referCode = FormFieldState(validator = InlineValidator(validate = { _ -> true }))
    val email = FormFieldState(validator = EmailValidator()) { "Not valid" }
    val countryCode: MutableState<String> = mutableStateOf("")
    val mobile = FormFieldState(validator = PhoneValidator(countryCode = countryCode)) { CoreApp.string(R.string.required) }
    val verificationId: MutableState<Int> = mutableStateOf(-1)
    val password = PwdFormFieldState()
    /**
     * Passes only when the text is non-blank and equals password.value at check time, e.g. "abc"
     * against "abc" passes, "abc" against "abd" fails.
     */
    val confirmPassword = FormFieldState(validator = InlineValidator(validate = { value ->
        when {
            value.isEmpty() || value.isBlank() -> false
            value == password.value -> true
            else -> false
        }
    })) {
        // Blank input shows the required message, while a non-blank mismatch shows
        // passwords_not_matching.
        when {
            it.isEmpty() || it.isBlank() -> CoreApp.string(R.string.required)
            it != password.value -> CoreApp.string(R.string.passwords_not_matching)
            else -> CoreApp.string(R.string.required)
        }
    }

    fun validate(): Boolean {
        return Form(name, email, mobile, password, confirmPassword).validate()
    }
}
