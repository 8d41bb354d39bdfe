// Stand-in for the FormValidator library (not served by any registry): only the members the app calls.
package com.sha.formvalidator.textview.validator

/** Valid when the text is not blank. */
class RequiredValidator(errorMessage: String = "Required") : TextValidator(errorMessage) {
    override fun isValid(text: String) = text.isNotBlank()
}
