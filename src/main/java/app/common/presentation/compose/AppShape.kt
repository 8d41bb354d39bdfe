package app.common.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A plain shape of a size: filled with backgroundColor (color when not given), outlined in color
 * when border is wider than zero.
 */
@Composable
fun AppShape(
    shape: Shape,
    size: Dp = 12.dp,
    color: Color = Color.Transparent,
    backgroundColor: Color = color,
    border: Dp = 0.dp,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.size(size).background(backgroundColor, shape).then(if (border > 0.dp) Modifier.border(border, color, shape) else Modifier))
}
