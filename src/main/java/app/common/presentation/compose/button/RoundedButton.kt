/*
 * Draws a full-width card with rounded corners and centred text that acts as a button.
 * RoundedButton only supplies default colours and a default modifier, then passes them to
 * CustomButton, which draws the card and its label.
 */
package app.common.presentation.compose.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

/**
 * The click handler lives inside the default modifier. A caller who passes their own modifier
 * replaces it, so onButtonClick then fires only if that modifier adds its own clickable.
 */
@Composable
fun RoundedButton(
    text: String,
    cardColor: Color = AppColor.dark_indigo,
    textColor: Color = AppColor.white,
    onButtonClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(6.dp)
        .padding(horizontal = 8.dp, vertical = 0.dp)
        .clickable { if (onButtonClick != null) onButtonClick() }) {
    CustomButton(modifier, text, cardColor, textColor)
}

@Composable
fun CustomButton(modifier: Modifier, text: String, cardColor: Color, textColor: Color) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(14.dp),
        backgroundColor = cardColor,

        ) {
        // Label colour and size come from this style, so textColor sets the text while cardColor
        // only tints the card behind it.
        val style = TextStyle(color = textColor, fontSize = 14.sp, fontFamily = roboto)
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            text = text,
            textAlign = TextAlign.Center,
            style = style,
        )
    }
}
