package app.common.presentation.mvvm

import androidx.compose.runtime.Composable

/**
 * A part of a screen that draws itself.
 */
interface ScreenContent {
    @Composable
    fun Content()
}
