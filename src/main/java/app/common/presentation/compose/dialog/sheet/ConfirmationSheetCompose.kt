/*
 * Shows a confirmation bottom sheet that is configured by a builder lambda. The constructor runs
 * the block on the new instance, where it sets the title, subtitle, description, confirm label and
 * whether submitting closes the sheet, and then marks the sheet non-cancelable. Content draws a
 * dimmed surface with a card rounded at the top and passes this instance to
 * ConfirmationSheetContent. HeaderView draws the three texts and Footer draws the two action
 * buttons.
 */
package app.common.presentation.compose.dialog.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.core.app.CoreApp
import app.common.presentation.R
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

class ConfirmationSheetCompose(
    block: ConfirmationSheetCompose.() -> Unit,
    var onDismiss: () -> Unit = {},
    val onSubmit: () -> Unit,
) : AppComposeBottomSheetDialog() {

    // Defaults to false, so the confirm button leaves the sheet open after onSubmit unless the
    // block sets this to true.
    var disMissOnSubmit = false
    var title = ""
    var subtilte = ""
    var description = ""
    // Resolved once, at construction, through CoreApp before the block runs, so the block can
    // replace it.
    var confirmTitle = CoreApp.string(R.string.yes)

    init {
        // The block runs before isCancelable is assigned, so any isCancelable value set inside the
        // block is overwritten with false.
        block(this)
        // With cancel disabled, the footer buttons close the sheet by calling dismiss themselves.
        this.isCancelable = false
    }

    @Composable
    override fun Content() {
        // Black at 0.6 alpha dims whatever lies behind the card.
        Surface(color = Color.Black.copy(alpha = 0.6f)) {
            Card(
                shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
                elevation = 20.dp
            ) {
                ConfirmationSheetContent(this@ConfirmationSheetCompose)
            }
        }
    }

    @Composable
    internal fun HeaderView() {
        Spacer(modifier = Modifier.height(10.dp))
        // The Box spans the full width so the title is centered.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text(
                text = title,
                color = AppColor.dark_indigo_3,
                fontSize = 21.sp,
                fontFamily = roboto
            )
        }
        Spacer(modifier = Modifier.height(25.dp))
        Text(
            text = this.subtilte,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth(),
            color = AppColor.black,
            fontFamily = roboto,
            fontSize = 16.sp
        )
        Spacer(modifier = Modifier.height(25.dp))
        // Unlike the subtitle, the description keeps its default alignment and is drawn at half
        // opacity.
        Text(
            text = this.description,
            modifier = Modifier.alpha(0.5f),
            color = AppColor.black,
            fontSize = 15.sp,
        )
    }

    @Composable
    internal fun Footer() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Both buttons use weight 1f, so they split the row equally around the 10dp spacer.
            AppRoundedButton(
                modifier = Modifier
                    .weight(1f)
                    .height(56.dp),
                text = this@ConfirmationSheetCompose.confirmTitle,
                onClick = {
                    if (this@ConfirmationSheetCompose.disMissOnSubmit) {
                        // When dismissal is enabled, dismiss is requested before onSubmit runs.
                        this@ConfirmationSheetCompose.dismiss()
                    }
                    this@ConfirmationSheetCompose.onSubmit()
                }
            )
            Spacer(modifier = Modifier.width(10.dp))
            // Discard always dismisses first and then calls onDismiss, which is a var and can be
            // replaced after construction.
            AppRoundedButton(
                text = stringResource(id = R.string.discard),
                color = Color.White,
                textColor = AppColor.dark_indigo,
                borderStrokeColor = AppColor.dark_indigo,
                modifier = Modifier
                    .weight(1f)
                    .height(56.dp),
                onClick = {
                    this@ConfirmationSheetCompose.dismiss()
                    this@ConfirmationSheetCompose.onDismiss()
                }
            )
        }
    }
}
