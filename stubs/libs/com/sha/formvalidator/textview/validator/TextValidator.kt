// Stand-in for the FormValidator library (not served by any registry): only the members the app calls.
package com.sha.formvalidator.textview.validator

/** Checks a text; [errorMessage] is what a field shows when the check fails. */
abstract class TextValidator(val errorMessage: String) {
    abstract fun isValid(text: String): Boolean
}
