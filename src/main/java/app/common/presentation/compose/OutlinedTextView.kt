/*
 * Shows a text label inside a filled, rounded box that spans the available width minus 15dp on
 * each side, and runs a callback when tapped. Every parameter has a default, so a caller can pass
 * only the text.
 */
package app.common.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.common.presentation.compose.theme.AppColor

@Composable
fun OutlinedTextView(
    text: String = "",
    shape: Shape = RoundedCornerShape(15.dp),
    height: Dp = 56.dp,
    color: Color = AppColor.alabaster,
    onClick: () -> Unit = {}
) {
    // The modifier order matters here. The margins come first, so the background, fixed height and
    // tap area all sit inside them. The clickable goes last, so the whole coloured box responds to
    // touch.
    Box(
        modifier = Modifier
            .padding(start = 15.dp, end = 15.dp)
            .background(
                color = color,
                shape = shape
            )
            .height(height)
            .fillMaxWidth()
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        // The text has no bottom padding and the box uses top-start alignment. The label therefore
        // sits 16dp from the top whatever the height is, instead of being centred vertically.
        Text(
            text,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        )
    }
}
