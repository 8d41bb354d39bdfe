/*
 * Lays out one full-width row with a bold title at the start and an info view from the caller
 * after it, with 16.dp of space below the row.
 */
package app.shift.chauffeur.screen.session.trip.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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

import app.common.presentation.compose.theme.roboto

@Composable
fun TripDetailsView(
    title: String,
    TripInfoView: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(0.7f),
            fontSize = 18.sp,
            fontWeight = FontWeight.Black,
            fontFamily = roboto,
            textAlign = TextAlign.Start,
        )

        TripInfoView()
    }
}
