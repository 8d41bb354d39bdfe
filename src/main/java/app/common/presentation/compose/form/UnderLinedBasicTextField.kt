/*
 * Renders a bold, padded text input bound to a TextFieldState, with an underline whose color
 * follows focus, a placeholder while the value is empty, and an error display.
 * UnderLinedBasicTextField writes every edit straight back to state.value and keeps a local focus
 * flag. It passes that flag, the state and the styling to UnderLinedDecorationView, unless the
 * caller supplies its own decorationBox.
 */
package app.common.presentation.compose.form

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.compose.theme.AppColor

/**
 * Every parameter except state has a default. A non-null decorationBox replaces the whole
 * underline, placeholder and error view, so placeholder, the indicator colors and showErrorView
 * then have no effect.
 */
@Composable
fun UnderLinedBasicTextField(
  state: TextFieldState,
  textColor: Color = AppColor.dark_indigo_1_0d7,
  fontSize: TextUnit = 13.sp,
  keyboardType: KeyboardType = KeyboardType.Text,
  cursorBrush: Brush = SolidColor(AppColor.dark_indigo_1_0d7),
  focusedIndicatorColor: Color = AppColor.dark_indigo_1_0d7,
  unfocusedIndicatorColor: Color = AppColor.dark_indigo_1_0d7,
  placeHolderColor: Color = AppColor.dark_indigo_2_0d7,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  placeholder: String = "",
  decorationBox: (@Composable (@Composable () -> Unit) -> Unit)? = null,
  imeAction: ImeAction = ImeAction.Next,
  showErrorView: ((String?) -> Unit)? = null
) {
  // The remembered flag survives recomposition and starts false, so the unfocused indicator color
  // is drawn until onFocusChanged reports focus.
  var isFocused by remember {
    mutableStateOf(false)
  }
  // The field reads and writes state.value directly, so the decoration sees each edit as soon as
  // it is made.
  BasicTextField(value = state.value,
    onValueChange = {
      state.value = it
    },
    modifier =
      Modifier
        .onFocusChanged { isFocused = it.isFocused }
        .fillMaxWidth()
        .padding(10.dp),
    enabled = enabled,
    readOnly = readOnly,
    textStyle = TextStyle(
      color = textColor, fontSize = fontSize, fontWeight = FontWeight.Bold
    ),
    keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
    cursorBrush = cursorBrush, decorationBox = { innerTextField ->
      // A custom decoration box replaces the default underlined one
      decorationBox?.invoke(innerTextField)
        ?: run {
          UnderLinedDecorationView(
            isFocused,
            state,
            fontSize,
            focusedIndicatorColor,
            unfocusedIndicatorColor = unfocusedIndicatorColor,
            placeHolderColor = placeHolderColor,
            placeholder = placeholder,
            showErrorView = showErrorView,
            innerTextField
          )
        }
    }
  )
}

/**
 * The placeholder and error are emitted after the Column, not inside it, so where they appear
 * depends on the layout that calls this decoration.
 */
@Composable
fun UnderLinedDecorationView(
  isFocused: Boolean,
  state: TextFieldState,
  fontSize: TextUnit,
  focusedIndicatorColor: Color,
  unfocusedIndicatorColor: Color,
  placeHolderColor: Color,
  placeholder: String,
  showErrorView: ((String?) -> Unit)? = null,
  innerTextField: @Composable () -> Unit,
) {
  Column() {
    innerTextField()
    Box(
      modifier = Modifier.fillMaxWidth(),
      contentAlignment = Alignment.BottomCenter
    ) {
      // This color is the only part of the decoration that changes with focus.
      Divider(color = if (isFocused) focusedIndicatorColor else unfocusedIndicatorColor)
    }
  }
  // The placeholder shows only for an exactly empty value; a value of a single space hides it.
  if (state.value.isEmpty()) {
    Text(text = placeholder, color = placeHolderColor, fontSize = fontSize)
  }
  // A custom error handler receives the error even when it is null
  val error = state.error
  // Without a handler, TextFieldError appears only while state.error is non-null.
  if (showErrorView != null) {
    showErrorView(error)
  } else if (error != null) {
    TextFieldError(error)
  }
}
