// Stand-in for the FormValidator library (not served by any registry): only the members the app calls.
package com.sha.formvalidator.textview.validator.pattern

import android.util.Patterns
import com.sha.formvalidator.textview.validator.TextValidator

/** Valid when the text is an e-mail address. */
class EmailValidator(errorMessage: String = "Invalid email") : TextValidator(errorMessage) {
    override fun isValid(text: String) = Patterns.EMAIL_ADDRESS.matcher(text).matches()
}
