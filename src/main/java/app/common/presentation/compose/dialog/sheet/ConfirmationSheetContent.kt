/*
 * Lays out a ConfirmationSheetCompose's header and footer in a column padded 16 dp with a 25 dp
 * gap. Being internal, it is used only within this module.
 */
package app.common.presentation.compose.dialog.sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The confirmation sheet's card: its texts, then its two buttons.
 */
@Composable
internal fun ConfirmationSheetContent(sheet: ConfirmationSheetCompose) {
    Column(modifier = Modifier.padding(16.dp)) {
        // The sheet's own composables, called in order: texts first, buttons below.
        sheet.HeaderView()
        Spacer(modifier = Modifier.height(25.dp))
        sheet.Footer()
    }
}
