/*
 * Bottom sheet listing nationalities in a lazy column, so only the visible rows are composed. A
 * tap passes the code to completion and closes the sheet.
 */
package app.shift.chauffeur.screen.edit_profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.data.model.nationalities.Code
import app.common.presentation.compose.dialog.sheet.AppComposeBottomSheetDialog
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

/**
 * The nationalities to pick one from.
 */
class NationalitiesComposeBottomSheet(private val list: List<Code>, private val completion: (Code) -> Unit) :
    AppComposeBottomSheetDialog() {
    @Composable
    override fun Content() {
        LazyColumn {
            // A code without a description shows as an empty row.
            items(list) { code ->
                Text(code.description.orEmpty(), Modifier.fillMaxWidth().clickable {
                    // completion runs before the sheet is dismissed.
                    completion(code)
                    dismiss()
                }.padding(16.dp), color = AppColor.dark_indigo, fontSize = 16.sp, fontFamily = roboto)
            }
        }
    }
}
