/*
 * Draws a Material button in the app's dark indigo with white text in roboto. The text takes
 * whatever width the trailing content leaves, which pushes that content to the right end. The
 * whole button, content area included, calls onClick.
 */
package app.common.presentation.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

/**
 * A full-width rounded button with its text, and content (such as an amount) after the text.
 */
@Composable
fun RoundedButton(
    text: String,
    fontSize: TextUnit = 16.sp,
    content: @Composable () -> Unit = {},
    onClick: () -> Unit,
) {
    // Padding comes before height, so the button face is 48 dp tall and its layout takes 80 dp
    // with the 16 dp margins.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(16.dp).height(48.dp),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = AppColor.dark_indigo)
    ) {
        // Centres the text and content vertically, so content of another height still lines up
        // with the text.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) makes the text fill the row when content is the default empty block.
            Text(text, modifier = Modifier.weight(1f), style = TextStyle(color = AppColor.white, fontSize = fontSize, fontFamily = roboto))
            content()
        }
    }
}
