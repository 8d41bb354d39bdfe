/*
 * Adds a modifier that paints a linear gradient behind the content, with its direction given as an
 * angle in degrees. The end point is pushed out from the centre along the angle and clamped to the
 * bounds. The start point mirrors the end point through the centre, so the gradient always crosses
 * the middle of the area.
 */
package app.common.presentation.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

fun Modifier.gradientBackground(colors: List<Color>, angle: Float): Modifier {
    return this.then(drawBehind {
        val angleRad = angle / 180f * PI
        val x = cos(angleRad).toFloat()
        val y = sin(angleRad).toFloat()
        // This is half the diagonal. The projected point therefore reaches or passes the nearest
        // edge in any direction before it is clamped.
        val radius = sqrt(size.width.pow(2) + size.height.pow(2)) / 2f
        val offset = Offset(x * radius, y * radius)
        val exactCenter = center + offset
        // Point on the edge in the direction of the angle, clamped to the bounds (y flipped)
        val gradientEnd = Offset(
            x = min(exactCenter.x.coerceAtLeast(0f), size.width),
            y = size.height - min(exactCenter.y.coerceAtLeast(0f), size.height)
        )
        // This reflects the end point through the centre. At 0 degrees on a 100x50 area, the end
        // is (100,25) and the start is (0,25), so the colours run from left to right.
        val gradientStart = Offset(size.width, size.height) - gradientEnd

        drawRect(
            brush = Brush.linearGradient(
                colors,
                start = gradientStart,
                end = gradientEnd,
            ),
            topLeft = Offset.Zero,
            size = size
        )
    })
}
