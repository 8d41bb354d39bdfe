/*
 * Lays out a full-width row with a 16dp spacer at the start, then DividerView with a 0.dp
 * argument, inside 16dp of end padding.
 */
package app.shift.chauffeur.shared.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.shift.chauffeur.screen.session.booking.shared.DividerView

@Composable
fun DividerViewWithAddedPadding() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 16.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(16.dp))
        DividerView(0.dp)
    }
}
