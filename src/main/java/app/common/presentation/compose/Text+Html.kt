/*
 * Shows HTML-formatted text in Compose by hosting a platform TextView through AndroidView, with
 * HtmlCompat turning the markup into styled spans that the view renders.
 */
package app.common.presentation.compose

import android.util.TypedValue
import android.widget.TextView
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import app.common.presentation.compose.theme.AppColor

/**
 * Size and colour are applied only when factory creates the view, while update re-parses html on
 * every recomposition and replaces the text, so later html changes do show.
 */
@Composable fun HtmlText(modifier: Modifier = Modifier, html: String, color: Color = AppColor.black, fontSize: Float = 15f) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            TextView(context).apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
                setTextColor(color.toArgb())
            }
        },
        update = { it.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT) }
    )
}

@Composable fun TextHtmlStyled(beforeText: String, boldText: String, afterText:String=""){
    // The arguments are placed into the markup without escaping, so any tags they contain are
    // parsed as well, and the string is rebuilt and parsed on each recomposition.
    val styledText = HtmlCompat.fromHtml("""<!DOCTYPE html>
<html lang="en">
<head>
    <meta charset="UTF-8">
</head>
<body>
    <p style="font-size: 50px;"> $beforeText  <b>$boldText</b>  $afterText</p>
</body>""",
        HtmlCompat.FROM_HTML_MODE_LEGACY)

    // Factory and update both assign the same parsed text, so it shows from the first frame and
    // again after each recomposition.
    AndroidView(
        modifier = Modifier.padding(start = 15.dp, end = 15.dp),
        factory = { context ->
            TextView(context).apply {
                text = styledText
                // 18 not dp
                textSize = 18f
            }
        },
        update = { it.text = styledText }
    )
}
