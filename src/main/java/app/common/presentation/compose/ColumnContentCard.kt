/*
 * Wraps content in a LocaleColumn that fills the space it is given, centers its children
 * horizontally and scrolls vertically. The caller sets the padding, which defaults to 24 dp top,
 * 16 dp bottom and none at the sides.
 */
package app.common.presentation.compose

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.common.presentation.compose.locale.LocaleColumn

@Composable
fun ColumnContentCard(
    top: Dp = 24.dp,
    bottom: Dp = 16.dp,
    start: Dp = 0.dp,
    end: Dp = 0.dp,
    content: @Composable ColumnScope.() -> Unit
) {
    // Padding comes before fillMaxSize, so the column fills what is left inside the insets.
    // verticalScroll keeps its remembered position across recompositions.
    LocaleColumn(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxHeight()
            .padding(
                top = top,
                bottom = bottom,
                start = start,
                end = end
            )
            .fillMaxSize()
            .scrollable(rememberScrollState(), Orientation.Vertical)
            .verticalScroll(rememberScrollState()),
        content = { content() }
    )
}
