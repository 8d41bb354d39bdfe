package app.common.presentation.compose.form

import com.sha.formvalidator.textview.validator.TextValidator

/**
 * A field checked by a validator; its error text is the validator's unless errorMessage is given.
 */
open class FormFieldState(
    private val validator: TextValidator,
    errorMessage: (String) -> String = { validator.errorMessage },
) : TextFieldState(errorMessage) {
    override fun isValid() = validator.isValid(value)
}
