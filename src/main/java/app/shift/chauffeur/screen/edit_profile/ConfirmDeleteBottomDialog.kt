/*
 * Bottom sheet with a centred title, the question and two buttons. Yes closes the sheet and then
 * calls onConfirm; discard only closes it.
 */
package app.shift.chauffeur.screen.edit_profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.dialog.sheet.AppComposeBottomSheetDialog
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.shift.chauffeur.R

/**
 * Asks the user to confirm deleting the account before the delete flow opens.
 */
class ConfirmDeleteBottomDialog(private val onConfirm: () -> Unit) : AppComposeBottomSheetDialog() {
    @Composable
    override fun Content() {
        // Full width with 16dp padding on every side, so the title can centre across the sheet.
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                stringResource(R.string.delete_my_account), Modifier.fillMaxWidth(), textAlign = TextAlign.Center,
                color = AppColor.dark_indigo, fontSize = 21.sp, fontFamily = roboto
            )
            Spacer(Modifier.height(16.dp))
            // The question is left-aligned, unlike the centred title.
            Text(stringResource(R.string.sure_to_delete_account), color = AppColor.black, fontSize = 16.sp, fontFamily = roboto)
            Spacer(Modifier.height(24.dp))
            AppRoundedButton(text = stringResource(R.string.yes)) {
                // The sheet is dismissed first, so it is closed before whatever onConfirm opens.
                dismiss()
                onConfirm()
            }
            // Discard uses the white button with indigo text and never calls onConfirm.
            AppRoundedButton(text = stringResource(R.string.discard), color = AppColor.white, textColor = AppColor.dark_indigo) { dismiss() }
        }
    }
}
