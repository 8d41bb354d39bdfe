/*
 * Draws the driver and car placeholders side by side at opposite ends of the row, both painted
 * with one shared gradient brush whose highlight sweeps across horizontally.
 */
package app.shift.chauffeur.shared.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import app.common.presentation.compose.theme.AppColor

/**
 * The driver and car placeholders while a driver is searched for, under one moving shine.
 */
@Composable
fun ShimmerView() {
    // Runs linearly from 0 to 1000 pixels over 1200 ms, then jumps back to 0 and repeats.
    val shift by rememberInfiniteTransition().animateFloat(
        initialValue = 0f, targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart)
    )
    // The gradient spans the 200 pixels ending at shift, going gray, white, gray, so the white
    // peak sits 100 pixels behind shift; at shift 600 it covers x 400 to 600 with white at 500.
    val brush = Brush.linearGradient(
        colors = listOf(AppColor.gray_light, AppColor.white, AppColor.gray_light),
        start = Offset(shift - 200f, 0f), end = Offset(shift, 0f)
    )
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        DriverDetailsShimmerView(brush)
        CarDetiailsShimmerView(brush)
    }
}
