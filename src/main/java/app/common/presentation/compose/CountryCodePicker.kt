/*
 * Builds a phone-number input from a country-code picker joined to a text field, with an error
 * line below them. AppCountryCodeField holds the error text as state and hands Content a setter
 * for it. Content passes that setter to AppFormTextField as showErrorView, so the field reports
 * errors upward and the outer Column draws the message under the row. Picked codes leave through
 * onCountryCodeChanged, and focus changes from both widgets go to the same onFocusChanged
 * callback.
 */
package app.common.presentation.compose

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import app.common.presentation.R
import app.common.presentation.compose.form.AppFormTextField
import app.common.presentation.compose.form.FormFieldState
import app.common.presentation.compose.form.TextFieldError
import app.common.presentation.compose.form.TextFieldState
import app.common.presentation.compose.theme.AppColor

@Composable
fun AppCountryCodeField(
    value: FormFieldState,
    onCountryCodeChanged: (String) -> Unit,
    onFocusChanged: (FocusState) -> Unit = {},
    imeAction: ImeAction = ImeAction.Next,
    countryCode: String = "SA",
) {
    // Remembered so the message survives recomposition; while it is null no error line is drawn.
    val errorState = remember { mutableStateOf<String?>(null) }
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The lambda stores whatever the text field reports, so a null report clears the message
        // shown below.
        Content(value, onCountryCodeChanged, onFocusChanged, imeAction, { errorState.value = it }, countryCode)
        errorState.value?.let { TextFieldError(textError = it) }
    }
}

@Composable
private fun Content(
    value: FormFieldState,
    onCountryCodeChanged: (String) -> Unit,
    onFocusChanged: (FocusState) -> Unit = {},
    imeAction: ImeAction = ImeAction.Next,
    showErrorView: ((String?) -> Unit)? = null,
    countryCode: String,
) {
    // One shared height keeps the picker and the text field at 56 dp each, so their edges line up
    // in the row.
    val height = 56.dp
    Row (
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val context = LocalContext.current

        // Only the left corners are rounded here and only the right ones on the text field, so the
        // two read as one box. onFocusChanged is given both as a parameter and through the
        // modifier.
        AppCountryCodePicker(
            context = context,
            countryCode = countryCode,
            onFocusChanged = onFocusChanged,
            modifier = Modifier
                .height(height)
                .background(
                    color = AppColor.alabaster,
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 0.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 10.dp
                    )
                )
                .onFocusChanged(onFocusChanged),
            showPhoneCode = true,
        ) { valueCode ->
            Log.d("valueCode", valueCode)
            // Each picked code is logged under the "valueCode" tag before it is forwarded.
            onCountryCodeChanged(valueCode)
        }
        // The cast requires value to be a TextFieldState; any other FormFieldState throws
        // ClassCastException here.
        AppFormTextField(
            state = (value as TextFieldState),
            keyboardType = KeyboardType.Phone,
            modifier = Modifier
                .height(height)
                .onFocusChanged(onFocusChanged),
            label = stringResource(id = R.string.mobile_number_chf),
            singleLine = true,
            shape = RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 10.dp,
                bottomEnd = 10.dp,
                bottomStart = 0.dp
            ),
            imeAction = imeAction,
            showErrorView = showErrorView
        )
    }
}
