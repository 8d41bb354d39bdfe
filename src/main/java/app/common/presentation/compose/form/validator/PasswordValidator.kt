/*
 * Rejects any text shorter than eight characters, with the pwd_msg_validation string as its error
 * text.
 */
package app.common.presentation.compose.form.validator

import app.common.core.app.CoreApp
import app.common.presentation.R
import com.sha.formvalidator.textview.validator.TextValidator

/**
 * A password has at least 8 characters.
 */
class PasswordValidator : TextValidator(CoreApp.string(R.string.pwd_msg_validation)) {
    override fun isValid(text: String) = text.length >= 8
}
