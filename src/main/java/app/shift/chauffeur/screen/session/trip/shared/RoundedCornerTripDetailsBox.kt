/*
 * Draws a 32.dp-high container with a translucent gray fill and 9.dp rounded corners, optionally
 * outlined in dark indigo, and centers the content the caller passes in within a horizontal row.
 */
package app.shift.chauffeur.screen.session.trip.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.common.presentation.compose.theme.AppColor

@Composable
fun RoundedCornerTripDetailsBox(
    isStroked: Boolean = false,
    Content: @Composable () -> Unit,
) {
    Box(
        modifier = Modifier
            .height(32.dp)
            .border(
                width = if (isStroked) 2.dp else Dp.Unspecified,
                color = AppColor.dark_indigo_0d7,
                shape = RoundedCornerShape(9.dp),
            )
            .background(
                color = AppColor.transparent_gray_0d7,
                shape = RoundedCornerShape(9.dp),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The 8.dp horizontal padding keeps the content away from the rounded edges, and the clip
        // after it trims the children to the same 9.dp corners.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .clip(RoundedCornerShape(9.dp)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            Content()
        }
    }
}
