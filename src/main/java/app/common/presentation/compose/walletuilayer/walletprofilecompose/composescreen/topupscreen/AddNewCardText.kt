/*
 * Renders the localized add-new-card label as a centered, full-width Text with 6 dp padding, in
 * the TextStyle given at construction. Calling the instance inside composition draws the label.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.common.presentation.R

class AddNewCardText(private val textStyle: TextStyle) {
    /**
     * The instance must be invoked from composable code, because stringResource and Text are
     * composable.
     */
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.add_new_card),
            modifier = Modifier
                .fillMaxWidth()
                .padding(6.dp),
            textAlign = TextAlign.Center,
            style = textStyle
        )
    }
}
