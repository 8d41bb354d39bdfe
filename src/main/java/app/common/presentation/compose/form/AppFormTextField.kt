/*
 * Renders a Material TextField bound to a TextFieldState. It reads and writes state.value, reports
 * focus changes to the state, and marks itself in error while state.error is non-null. Label and
 * placeholder slots are filled only for non-empty text, so empty ones reserve no space. The error
 * text goes to the caller's showErrorView when given; otherwise TextFieldError draws it under the
 * field.
 */
package app.common.presentation.compose.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

/**
 * The form's filled text field. The error goes to showErrorView when given, else below the field.
 */
@Composable
fun AppFormTextField(
    state: TextFieldState,
    imeAction: ImeAction = ImeAction.Next,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    placeholder: String = "",
    endIcon: @Composable (() -> Unit)? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    modifier: Modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
    label: String = "",
    singleLine: Boolean = true,
    shape: Shape = RoundedCornerShape(10.dp),
    showErrorView: ((String?) -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    // Read once per composition, so isError and the message shown agree.
    val error = state.error
    // Indicator lines are transparent in every state, so an error shows only through error colours
    // and the message. The focus listener and the optional clickable are appended to the caller's
    // modifier, so a custom modifier replaces the default width and padding.
    TextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = modifier.onFocusChanged { state.onFocusChange(it.isFocused) }
            .let { if (onClick != null) it.clickable(onClick = onClick) else it },
        enabled = enabled,
        readOnly = readOnly,
        label = if (label.isEmpty()) null else ({ Text(label, fontFamily = roboto) }),
        placeholder = if (placeholder.isEmpty()) null else ({ Text(placeholder, fontFamily = roboto, color = AppColor.gray) }),
        trailingIcon = endIcon,
        isError = error != null,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        singleLine = singleLine,
        shape = shape,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = AppColor.alabaster,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
        ),
    )
    // Called on every composition, with null when there is no error, so the caller can clear its
    // own view.
    if (showErrorView != null) showErrorView(error)
    else error?.let { TextFieldError(textError = it) }
}

/**
 * The error line: 12 sp scarlet roboto, full width, indented 20 dp.
 */
@Composable
fun TextFieldError(textError: String) {
    Text(
        text = textError,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        color = AppColor.scarlet,
        fontSize = 12.sp,
        fontFamily = roboto,
    )
}
