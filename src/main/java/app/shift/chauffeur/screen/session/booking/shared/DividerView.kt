/*
 * Draws a thin warm-grey divider with equal empty space above and below it.
 */
package app.shift.chauffeur.screen.session.booking.shared

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.common.presentation.compose.theme.AppColor

@Composable
fun DividerView(horizontalPadding: Dp = 18.dp) {
    // Despite its name, horizontalPadding sets the height of both spacers, giving 18dp above and
    // below by default.
    Spacer(modifier = Modifier.height(horizontalPadding))
    Divider(
        modifier = Modifier.height(0.3.dp),
        color = AppColor.warm_grey
    )
    Spacer(modifier = Modifier.height(horizontalPadding))
}
