/*
 * Renders a single-line text input bound to a TextFieldState, with a transparent background and
 * only an underline whose colour depends on focus. Each keystroke is written straight back into
 * state.value. The state's error is drawn below the field, either by a caller-supplied callback or
 * by TextFieldError. The default modifier from DefaultOuLinedTextModifier fixes the height and
 * attaches the focus callback.
 */
package app.common.presentation.compose.form

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

/**
 * Passing a custom modifier replaces the default one, so onFocusChanged is then not attached
 * unless the caller adds it. With the defaults the field is one line, uses a 9 sp font and shows
 * the Next IME action.
 */
@Composable
fun UnderLinedTextField(
    state: TextFieldState,
    textColor: Color = AppColor.dark_indigo_1,
    fontSize: TextUnit = 9.sp,
    keyboardType: KeyboardType = KeyboardType.Text,
    onFocusChanged: (FocusState) -> Unit = {},
    modifier: Modifier = DefaultOuLinedTextModifier(onFocusChanged),
    enabled: Boolean = true,
    readOnly: Boolean = false,
    placeholder: String = "",
    leadingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = RoundedCornerShape(15.dp),
    focusedIndicatorColor: Color = AppColor.dark_indigo_1,
    unfocusedIndicatorColor: Color = AppColor.gray,
    imeAction: ImeAction = ImeAction.Next,
    showErrorView: ((String?) -> Unit)? = null,
    onClick: () -> Unit = {},
) {

    // The error is read once per composition, and that same value goes to whichever error view is
    // chosen below.
    val error = state.error
    // isError is always false, so the field itself never shows error styling. disabledTextColor is
    // transparent, so a disabled field shows no text. fillMaxHeight here, and in the placeholder,
    // fills the 42 dp set by the default modifier.
    TextField(
        value = state.value,
        onValueChange = { state.value = it },
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .clickable { onClick() }
            .padding(0.dp),
        enabled = enabled,
        readOnly = readOnly,
        textStyle = TextStyle(color = textColor, fontSize = fontSize),
        label = null,
        placeholder = {
            Text(

                text = placeholder,
                modifier = Modifier
                    .fillMaxHeight(),
                color = AppColor.gray,
                fontSize = fontSize,
                fontFamily = roboto,
                fontWeight = FontWeight.Light,
                textAlign = TextAlign.Start
            )
        },
        leadingIcon = leadingIcon,
        trailingIcon = null,
        isError = false,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.None,
            keyboardType = keyboardType,
            imeAction = imeAction,
        ),
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        colors = TextFieldDefaults.textFieldColors(
            textColor = textColor,
            disabledTextColor = Color.Transparent,
            backgroundColor = Color.Transparent,
            focusedIndicatorColor = focusedIndicatorColor,
            unfocusedIndicatorColor = unfocusedIndicatorColor,
            disabledIndicatorColor = unfocusedIndicatorColor,
        )
    )
    // A supplied showErrorView is called even when the error is null, so it decides whether to
    // draw anything.
    if (showErrorView != null)
        showErrorView(error)
    else
        error?.apply {
            // Inside apply the error is known to be non-null, so TextFieldError appears only when
            // there is an error.
            TextFieldError(textError = error)
        }
}

/**
 * The fixed 42 dp height bounds the fillMaxHeight calls in the field and its placeholder. This
 * modifier is the only place onFocusChanged is attached to the field.
 */
@Composable
fun DefaultOuLinedTextModifier(onFocusChanged: (FocusState) -> Unit = {}) = Modifier
    .fillMaxWidth()
    .padding(0.dp)
    .height(42.dp)
    .onFocusChanged(onFocusChanged)
