/*
 * Shows a large uppercase title with a smaller uppercase subtitle, both in the maven font at Black
 * weight. Both texts sit in one Box aligned to bottom center, so they overlap rather than stack.
 */
package app.common.presentation.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.maven
import java.util.Locale

@Composable
fun AppTitleSubtitleView(title: String, subtitle: String) {
    // The Box has no size modifier, so it wraps its larger child. Each child is centered
    // horizontally and pinned to the bottom edge.
    Box(modifier = Modifier, contentAlignment = Alignment.BottomCenter) {
        val primaryTextStyle = TextStyle(
            fontSize = 64.sp,
            fontWeight = FontWeight.Black,
            fontFamily = maven,
            color = AppColor.title_color
        )
        val subtitleTextStyle = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.Black,
            fontFamily = maven,
            color = AppColor.dark_indigo
        )
        // Uppercasing uses the device's default locale, so case rules change with the user's
        // language.
        Text(
            text = title.uppercase(Locale.getDefault()),
            style = primaryTextStyle,

            )

        // This is drawn after the title, so it paints on top where the two overlap.
        Text(
            text = subtitle.uppercase(Locale.getDefault()),
            style = subtitleTextStyle
        )
    }
}
