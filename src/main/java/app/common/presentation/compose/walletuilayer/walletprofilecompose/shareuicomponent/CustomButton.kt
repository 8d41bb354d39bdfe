package app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * A button's face: its text, or a progress circle while isLoading. The click is the modifier's (its
 * callers name it modifier or buttonModifier); a button not enabled shows faded.
 */
@Composable
fun CustomButton(
    modifier: Modifier = Modifier, text: String, textStyle: TextStyle, color: Color = Color.Unspecified,
    enabled: Boolean = true, buttonModifier: Modifier = modifier, progressColor: Color = color, isLoading: Boolean = false,
) {
    Box(buttonModifier.alpha(if (enabled) 1f else 0.5f), contentAlignment = Alignment.Center) {
        if (isLoading) CircularProgressIndicator(Modifier.size(24.dp), color = progressColor)
        else Text(text, style = textStyle, color = color)
    }
}
