/*
 * Keeps one field's text in Compose state and hides its error until validate() has run once.
 * Subclasses override isValid, and error then builds the message from the current text.
 */
package app.common.presentation.compose.form

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The text of one form field; its error shows once the field has been validated.
 */
open class TextFieldState(errorMessage: (String) -> String = { "" }) {
    val valueState: MutableState<String> = mutableStateOf("")
    var value: String by valueState
    private var errorFor: (String) -> String = errorMessage
    private var focused by mutableStateOf(false)
    private var showErrors by mutableStateOf(false)

    open fun isValid(): Boolean = true

    // Null before the first validate() and null whenever the text passes isValid, so the message
    // appears and disappears as the user edits.
    val error: String? get() = if (showErrors && !isValid()) errorFor(value) else null

    fun setErrorFor(errorMessage: (String) -> String) {
        errorFor = errorMessage
    }

    fun isFocused() = focused

    fun onFocusChange(focused: Boolean) {
        this.focused = focused
    }

    fun validate(): Boolean {
        showErrors = true
        return isValid()
    }
}
