/*
 * Draws a single rounded button as a footer, full width inside 16 dp padding and 56 dp tall, with
 * the caller's text and click.
 */
package app.shift.chauffeur.screen.session.rating.shared

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.presentation.compose.AppRoundedButton

@Composable
fun OneButtonFooter(title: String, onClick: () -> Unit) {
    AppRoundedButton(text = title, modifier = Modifier.padding(16.dp).fillMaxWidth().height(56.dp), onClick = onClick)
}
