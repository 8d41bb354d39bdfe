package app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * A button's face: its text and icon, or a progress circle while loading. The modifier gives its
 * shape and click.
 */
@Composable
fun CustomButton(modifier: Modifier, text: String, textStyle: TextStyle, @DrawableRes icon: Int, progressColor: Color, isLoading: Boolean) {
    Row(modifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
        if (isLoading) CircularProgressIndicator(color = progressColor)
        else {
            Text(text, style = textStyle)
            Image(painterResource(icon), null, Modifier.padding(start = 8.dp))
        }
    }
}
