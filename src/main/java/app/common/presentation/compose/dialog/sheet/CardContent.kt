/*
 * Stacks a header and a footer in a column padded 16 dp, with a fixed 25 dp gap between them.
 * ConfirmationSheetContent uses the same spacing with a sheet's own parts.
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
 * A sheet card's body: its header, then its footer.
 */
@Composable
fun cardContent(headerView: @Composable () -> Unit, footerView: @Composable () -> Unit) {
    Column(modifier = Modifier.padding(16.dp)) {
        headerView()
        // Fixed gap, whatever the heights of the two parts.
        Spacer(modifier = Modifier.height(25.dp))
        footerView()
    }
}
