/*
 * Draws a Material divider in the theme's transparent grey, sized and spaced by the caller's
 * modifier.
 */
package app.common.presentation.compose.commonshre

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.common.presentation.compose.theme.AppColor

/**
 * A thin grey line across its width.
 */
@Composable
fun DividerViewP(modifier: Modifier = Modifier) {
    Divider(modifier = modifier, color = AppColor.transparent_gray)
}
