/*
 * Confirm-password field state: valid only when the non-blank input equals the current value of
 * the shared newPwd state, with error text coming from validate.
 */
package app.common.presentation.compose.form.field_states

import androidx.compose.runtime.MutableState
import app.common.presentation.compose.form.FormFieldState
import app.common.presentation.compose.form.validator.InlineValidator

class ConfirmPwdFormFieldState(private val newPwd: MutableState<String>) :
    FormFieldState(
        InlineValidator {
            it.let { value ->
                if (value.isEmpty() || value.isBlank()) false else value == newPwd.value
            }

        },
        {
            validate(it, newPwd)
        }

    ) {


}
