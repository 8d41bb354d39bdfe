package app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * A button face: its text after an optional tinted icon, or a progress circle while isLoading, centred
 * in the modifier's box (which carries the background and the click; some callers name it buttonModifier).
 * fill = false leaves the width to the content; a button not enabled shows faded. Callers name the text
 * style also style, the icon drawableId or iconId, and its tint iconColor or tintlcol.
 */
@Composable
fun CustomButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = TextStyle.Default,
    @DrawableRes icon: Int? = null,
    iconTint: Color = Color.Unspecified,
    fill: Boolean = true,
    color: Color = Color.Unspecified,
    enabled: Boolean = true,
    buttonModifier: Modifier = modifier,
    progressColor: Color = color,
    isLoading: Boolean = false,
    style: TextStyle = textStyle,
    @DrawableRes drawableId: Int? = icon,
    @DrawableRes iconId: Int? = drawableId,
    iconColor: Color = iconTint,
    tintlcol: Color = iconColor,
) {
    Box(modifier = buttonModifier.alpha(if (enabled) 1f else 0.5f), contentAlignment = Alignment.Center) {
        Row(
            modifier = (if (fill) Modifier.fillMaxWidth() else Modifier).padding(12.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isLoading) CircularProgressIndicator(Modifier.size(24.dp), color = progressColor)
            else {
                if (iconId != null && iconId != 0) {
                    Icon(painterResource(iconId), contentDescription = text, tint = tintlcol, modifier = Modifier.size(20.dp))
                    Spacer(Modifier.width(8.dp))
                }
                Text(text = text, style = style, color = color)
            }
        }
    }
}
