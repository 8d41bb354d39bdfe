/*
 * Password field state checked by PasswordValidator; its error text is the required string for
 * blank input and otherwise the password-rules message.
 */
package app.common.presentation.compose.form.field_states

import app.common.core.app.CoreApp
import app.common.presentation.R
import app.common.presentation.compose.form.FormFieldState
import app.common.presentation.compose.form.validator.PasswordValidator

class PwdFormFieldState : FormFieldState(
    PasswordValidator(),
    errorMessage = {
        if (it.isBlank() || it.isEmpty())
            CoreApp.string(R.string.required)
        else
            CoreApp.string(R.string.pwd_msg_validation)
    }
)
