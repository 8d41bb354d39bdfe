package app.common.presentation.compose.locale

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import app.common.data.locale.LanguageItem

/**
 * Lays out content right to left in Arabic, left to right otherwise, unless a direction is given.
 */
@Composable
fun ComposeLayoutDirection(
    layoutDirection: LayoutDirection = if (LanguageItem.isArabic()) LayoutDirection.Rtl else LayoutDirection.Ltr,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalLayoutDirection provides layoutDirection, content = content)
}

/**
 * A column laid out in the current language's direction.
 */
@Composable
fun LocaleColumn(
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    ComposeLayoutDirection {
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = horizontalAlignment, content = content)
    }
}
