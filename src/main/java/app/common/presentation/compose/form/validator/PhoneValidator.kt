/*
 * Validates a phone number by joining a shared country-code state with the typed digits and
 * checking the result with libphonenumber.
 */
package app.common.presentation.compose.form.validator

import androidx.compose.runtime.MutableState
import app.common.core.app.CoreApp
import app.common.presentation.compose.form.TextFieldState
import com.sha.formvalidator.textview.validator.TextValidator
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import timber.log.Timber

class PhoneValidator(
    private val disableState: TextFieldState? = null,
    private val countryCode: MutableState<String>,
    errorMessage: String = ""
) : TextValidator(errorMessage = errorMessage) {

    override fun isValid(text: String): Boolean {

        //disable state
        disableState?.let {
            // While the linked disableState field is focused, any text counts as valid.
            if (it.isFocused()) {
                return true
            }
        }

        //null or empty string
        Timber.d("isValid: ${countryCode.value + text}    ")
        if (text.isBlank() || text.isEmpty()) return false

        val phoneNumber =
            countryCode.value + text

        // A new PhoneNumberUtil is created on every call, from the app context.
        val phoneUtil =
            PhoneNumberUtil.createInstance(
                CoreApp.context
            )

        // Parse or validation exceptions are printed and reported as invalid instead of
        // propagating.
        return try {
            val number = phoneUtil.parse(phoneNumber, "")
            phoneUtil.isValidNumber(number)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }


    }
}
