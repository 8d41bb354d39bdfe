package app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent

import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A bar filled to progress (0 to 1) in progressColor over backgroundColor, in the modifier's box.
 */
@Composable
fun CustomLinearProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    progressColor: Color,
    backgroundColor: Color
) {
    LinearProgressIndicator(progress = progress, modifier = modifier, color = progressColor, backgroundColor = backgroundColor)
}
