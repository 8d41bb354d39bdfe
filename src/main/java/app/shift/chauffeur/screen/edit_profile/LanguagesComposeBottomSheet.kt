/*
 * Bottom sheet listing each language by its value. A tap passes the item to cb and then closes the
 * sheet.
 */
package app.shift.chauffeur.screen.edit_profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.data.locale.LanguageItem
import app.common.presentation.compose.dialog.sheet.AppComposeBottomSheetDialog
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

/**
 * The languages to pick the preferred one from.
 */
class LanguagesComposeBottomSheet(private val list: List<LanguageItem>, private val cb: (LanguageItem) -> Unit) :
    AppComposeBottomSheetDialog() {
    @Composable
    override fun Content() {
        Column {
            list.forEach { item ->
                Text(item.value, Modifier.fillMaxWidth().clickable {
                    // cb runs before dismiss, so the caller gets the item before the sheet closes.
                    cb(item)
                    dismiss()
                }.padding(16.dp), color = AppColor.dark_indigo, fontSize = 16.sp, fontFamily = roboto)
            }
        }
    }
}
