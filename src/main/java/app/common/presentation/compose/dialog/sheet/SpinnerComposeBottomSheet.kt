/*
 * Shows each item as a full-width row the user can tap. A tap reports that row's text to onSelect
 * and then closes the sheet.
 */
package app.common.presentation.compose.dialog.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

/**
 * A list of texts to pick one from.
 */
class SpinnerComposeBottomSheet(private val items: List<String>, private val onSelect: (String) -> Unit) :
    AppComposeBottomSheetDialog() {
    @Composable
    override fun Content() {
        Column {
            items.forEach { item ->
                Text(item, Modifier.fillMaxWidth().clickable {
                    // onSelect runs before dismiss; with two equal texts the caller cannot tell
                    // which row was picked.
                    onSelect(item)
                    dismiss()
                }.padding(16.dp), color = AppColor.dark_indigo, fontSize = 16.sp, fontFamily = roboto)
            }
        }
    }
}
