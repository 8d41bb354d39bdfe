/*
 * Password input built on AppFormTextField that switches between masked and plain text. One saved
 * boolean drives both the visual transformation and the trailing icon, and the icon button flips
 * it. The field state and IME action pass through unchanged.
 */
package app.common.presentation.compose

import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.common.presentation.R
import app.common.presentation.compose.form.AppFormTextField
import app.common.presentation.compose.form.FormFieldState
import app.common.presentation.compose.form.TextFieldState
import app.common.presentation.compose.theme.AppColor

@Composable
fun AppPasswordTextField(
    value: FormFieldState,
    placeholder: String,
    imeAction: ImeAction = ImeAction.Done
) {
    // Saveable, so the shown or hidden choice survives activity recreation such as rotation.
    var isPasswordVisible by rememberSaveable { mutableStateOf(false) }
    val visibilityIcon =
        if (isPasswordVisible) R.drawable.design_ic_visibility else R.drawable.design_ic_visibility_off

    // The transformation only changes what is drawn, so the entered text stays the same in both
    // modes.
    val visualTransformation =
        if (isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation()

    // The cast requires value to be a TextFieldState. Any other FormFieldState throws
    // ClassCastException here.
    AppFormTextField(
        value as TextFieldState,
        imeAction = imeAction,
        visualTransformation = visualTransformation,
        placeholder = placeholder,
        endIcon = {
            IconButton(
                onClick = { isPasswordVisible = !isPasswordVisible },
                modifier = Modifier.height(24.dp)
            ) {
                // The tint follows the same flag as the icon: dark indigo while the text is shown,
                // gray while it is masked.
                Icon(
                    painter = painterResource(id = visibilityIcon),
                    contentDescription = "Password visibility button",
                    tint = if (isPasswordVisible) AppColor.dark_indigo else AppColor.gray
                )
            }

        },
    )
}
