package app.common.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.common.presentation.compose.theme.AppColor

/**
 * The small grab bar at the top of a sheet; width (or lableHeight) is its thickness.
 */
@Composable
fun BarView(width: Dp = 3.dp, lableHeight: Dp = width) {
    Box(
        Modifier.padding(top = 8.dp).width(40.dp).height(lableHeight)
            .background(AppColor.gray, RoundedCornerShape(lableHeight))
    )
}
