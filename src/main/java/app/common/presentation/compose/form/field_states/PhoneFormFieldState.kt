/*
 * Phone field state whose validity combines a blank check, an externally set country-code flag and
 * a pluggable TextValidator, which defaults to a required check.
 */
package app.common.presentation.compose.form.field_states

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.common.core.app.CoreApp
import app.common.presentation.R
import app.common.presentation.compose.form.TextFieldState
import com.sha.formvalidator.textview.validator.RequiredValidator
import com.sha.formvalidator.textview.validator.TextValidator

class PhoneFormFieldState(
    private val validator: TextValidator = RequiredValidator(),
    var errorMessage: (String) -> String = {
        CoreApp.string(R.string.required)
    },
) : TextFieldState(
    errorMessage = errorMessage,
) {
    // Compose state set from outside; while it is false, isValid fails and the not-valid-mobile
    // message is set.
    var validWithCodeCountry by mutableStateOf(true)

    override fun isValid(): Boolean = isNumberValid()

    private fun isNumberValid(): Boolean {
        if (value.isBlank() || value.isEmpty()) return false

        if (!validWithCodeCountry) {
            setErrorFor {
                CoreApp.string(R.string.not_valid_mobile)
            }

            return false
        }

        // Reached only for non-blank input with a valid country code; the injected validator
        // decides.
        return validator.isValid(value)
    }


}
