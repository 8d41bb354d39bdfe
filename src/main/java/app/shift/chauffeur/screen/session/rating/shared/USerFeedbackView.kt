/*
 * Shows a multi-line text box where the user types free-form feedback for a rating. The text lives
 * in a MutableState that the caller owns, so the parent reads what was typed from that state
 * without a change callback. Each keystroke writes into the state, and the field then recomposes
 * with the new value. Pressing the keyboard's Done action clears focus. A private composable shows
 * the box with a different hint.
 */
package app.shift.chauffeur.screen.session.rating.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

import app.shift.chauffeur.R

/**
 * The default hint comes from a string resource while the view is being composed. The caller must
 * pass the state it will later read the comment from.
 */
@Composable
fun UserFeedbackView(
    hintText: String = stringResource(id = R.string.what_other_issue),
    userComment: MutableState<String>
) {

    // The focus manager is read here because a CompositionLocal can only be read during
    // composition, not inside the onDone lambda.
    val focusManager = LocalFocusManager.current

    Column {
        // Padding comes before background, so the gray fill stays inside the 16dp margins. Between
        // 140dp and 160dp the box can grow, and maxLines caps it at five visible lines. The
        // transparent unfocused indicator hides the border until the field gains focus, when it
        // turns dark indigo. The Done IME action runs onDone, which clears focus.
        OutlinedTextField(
            value = userComment.value,
            onValueChange = { userComment.value = it },
            modifier = Modifier
                .padding(bottom = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .heightIn(min = 140.dp, max = 160.dp)
                .background(
                    color = AppColor.transparent_gray,
                    shape = RoundedCornerShape(8.dp)
                ),
            visualTransformation = VisualTransformation.None,
            shape = RoundedCornerShape(15.dp),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = AppColor.transparent_gray,
                cursorColor = Color.Black,
                errorCursorColor = AppColor.scarlet,
                focusedIndicatorColor = AppColor.dark_indigo,
                unfocusedIndicatorColor = Color.Transparent,
                unfocusedLabelColor = Color.Transparent,
                disabledLabelColor = Color.Transparent

            ), textStyle = TextStyle(
                color = AppColor.black,
                fontSize = 14.sp,
                fontFamily = roboto,
                textAlign = TextAlign.Start
            ),
            interactionSource = remember { MutableInteractionSource() },
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                }
            ),
            placeholder = {

                Text(
                    text = hintText,
                    color = AppColor.gray,
                    fontSize = 14.sp,
                    fontFamily = roboto,
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.Start
                )
            },
            singleLine = false,
            maxLines = 5,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Ascii,
                imeAction = ImeAction.Done
            )
        )
    }
}


@Composable
private fun ShowUserInputEditView() {
    // userInput starts as an empty string.
    var userInput by remember { mutableStateOf("") }
    // The spacer leaves a 12dp gap above the feedback box.
    Spacer(modifier = Modifier.height(12.dp))
    UserFeedbackView(
        hintText = stringResource(id = R.string.add_comments),
        userComment = remember { mutableStateOf(userInput) }
    )


}
