/*
 * Holds a composable that emits nothing, for use as empty filter content.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.runtime.Composable

internal object CategoryFilterEmptyContent {
    val content: @Composable () -> Unit = {}
}
