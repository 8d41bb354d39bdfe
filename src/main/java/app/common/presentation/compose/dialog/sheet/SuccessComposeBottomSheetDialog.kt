/*
 * Shows one message, passed in through Args, centred in green on a bottom sheet. It has no
 * buttons, so the user closes it the way any bottom sheet is closed.
 */
package app.common.presentation.compose.dialog.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

/**
 * A sheet that tells the user an action succeeded.
 */
class SuccessComposeBottomSheetDialog(private val args: Args) : AppComposeBottomSheetDialog() {

    /**
     * Wraps the message text the sheet shows.
     */
    data class Args(val success: String)

    @Composable
    override fun Content() {
        /**
         * Fills the width with 24 dp padding and centres the text horizontally; TextAlign.Center
         * also centres wrapped lines.
         */
        Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = args.success,
                color = AppColor.green,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = roboto,
                textAlign = TextAlign.Center
            )
        }
    }
}
