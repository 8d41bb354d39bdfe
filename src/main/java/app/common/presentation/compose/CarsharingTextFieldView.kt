/*
 * Renders a full-width text field for a dark background that opens a number keyboard with a Next
 * action. The caller owns the text: it passes the current value and gets each edit through
 * onValueChanged, so the field shows only what the caller sends back. hint is a string resource id
 * that becomes the gray placeholder.
 */
package app.common.presentation.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.maven

/**
 * hint must be a valid string resource id, because stringResource looks it up on every
 * composition. textStyle is used as given for the typed text, while the placeholder keeps its own
 * 14 sp size and font.
 */
@Composable
fun CarsharingTextFieldView(
    value: String,
    hint: Int,
    textStyle: TextStyle,
    onValueChanged: (String) -> Unit
) {
    // No label is passed and the label colors are transparent, so the placeholder and the
    // underline are the only cues on the field. The scarlet error colors apply only in the error
    // state, which this call leaves at its default.
    TextField(
        value = value,
        onValueChange = { onValueChanged(it) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 16.dp),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        ),
        visualTransformation = VisualTransformation.None,
        colors = TextFieldDefaults.textFieldColors(
            textColor = AppColor.white,
            backgroundColor = Color.Transparent,
            cursorColor = AppColor.white,
            errorCursorColor = AppColor.scarlet,
            focusedIndicatorColor = AppColor.white_2,
            unfocusedIndicatorColor = AppColor.gray_light,
            errorIndicatorColor = AppColor.scarlet,
            unfocusedLabelColor = Color.Transparent,
            disabledLabelColor = Color.Transparent
        ),
        textStyle = textStyle,
        maxLines = 1,
        placeholder = {
            Text(
                text = stringResource(hint),
                fontSize = 14.sp,
                fontFamily = maven,
                color = AppColor.gray_light
            )
        }
    )
}
