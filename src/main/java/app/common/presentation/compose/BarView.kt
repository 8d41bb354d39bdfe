package app.common.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.common.presentation.compose.theme.AppColor

/**
 * The small bar at the top of a bottom sheet.
 */
@Composable
fun BarView(width: Dp = 40.dp, height: Dp = 4.dp) {
    Box(modifier = Modifier.size(width, height).background(AppColor.warm_grey, RoundedCornerShape(height)))
}
