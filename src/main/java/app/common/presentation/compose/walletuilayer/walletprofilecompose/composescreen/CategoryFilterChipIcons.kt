/*
 * Holds the leading-icon slot used for unselected chips, which draws nothing.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.runtime.Composable

internal object CategoryFilterChipIcons {
    val unselectedLeadingIcon: @Composable () -> Unit = {}
}
