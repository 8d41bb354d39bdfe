/*
 * Shows a bottom sheet that asks for a mobile number with a country code and hands the number to a
 * callback. The constructor runs the caller's block to set the title and subtitle. The sheet then
 * draws a dimmed surface with a rounded card, and hands a header (texts and number field) and a
 * footer (confirm and discard) to cardContent. Confirm passes the number to onSubmit and closes
 * the sheet only when the required check passes. Discard just closes it.
 */
package app.common.presentation.compose.dialog.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.core.util.BuildType
import app.common.presentation.R
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.AppCountryCodeField
import app.common.presentation.compose.form.FormFieldState
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

import com.sha.formvalidator.textview.validator.RequiredValidator

class MobileNumberUserInputSheetCompose(
    block: MobileNumberUserInputSheetCompose.() -> Unit,
    val onSubmit: (String) -> Unit
) : AppComposeBottomSheetDialog() {
    var title: String = ""
    var subtilte: String = ""

    /**
     * Kotlin runs initializers and init blocks in declaration order. So block runs after title and
     * subtilte exist but before countryCode and mobile are set, and it should only touch the
     * fields declared above.
     */
    init {
        block()
    }

    /**
     * Held in Compose state, so anything that reads it recomposes when the field's callback
     * changes it.
     */
    var countryCode by mutableStateOf("")
    /**
     * The required validator makes validate() reject an empty entry, which keeps confirm from
     * submitting.
     */
    val mobile =
        FormFieldState(RequiredValidator())

    @Composable
    override fun Content() {
        // A black layer at 60% opacity dims what lies behind the card.
        Surface(
            color = Color.Black.copy(
                alpha = 0.6f
            )
        ) {
            // Only the top corners are rounded, because the card sits against the bottom edge.
            Card(
                shape = RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp
                ),
                elevation = 20.dp
            ) {
                cardContent(
                    headerView = { HeaderView() },
                    footerView = { Footer() }
                )
            }
        }
    }

    @Composable
    private fun HeaderView() {
        Spacer(Modifier.height(10.dp))
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = title,
                color = AppColor.dark_indigo_3,
                fontSize = 21.sp,
                fontFamily = roboto
            )
        }
        Text(
            text = subtilte,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            color = AppColor.black,
            fontSize = 16.sp,
            fontFamily = roboto,
            textAlign = TextAlign.Center
        )
        // Prefill a test number in debug builds
        if (BuildType.isDebug()) mobile.value = "500000000"
        // The field writes the typed number into mobile itself, and the chosen code comes back
        // through this lambda.
        AppCountryCodeField(mobile, {
            countryCode = it
        })
    }

    @Composable
    private fun Footer() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // If validate() fails, nothing is called and the sheet stays open. On success,
            // onSubmit gets the number before dismiss closes the sheet.
            AppRoundedButton(
                text = stringResource(R.string.confirm),
                onClick = {
                    if (mobile.validate()) {
                        onSubmit(mobile.value)
                        dismiss()
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .height(56.dp)
            )
            // Both buttons have weight 1f, so they split the row width equally around this 10dp
            // gap.
            Spacer(Modifier.width(10.dp))
            // Closes the sheet without calling onSubmit, so the entered number is dropped.
            AppRoundedButton(
                text = stringResource(R.string.discard),
                color = Color.White,
                textColor = AppColor.dark_indigo,
                borderStrokeColor = AppColor.dark_indigo,
                onClick = { dismiss() },
                modifier = Modifier
                    .weight(1f)
                    .height(56.dp)
            )
        }
    }
}
