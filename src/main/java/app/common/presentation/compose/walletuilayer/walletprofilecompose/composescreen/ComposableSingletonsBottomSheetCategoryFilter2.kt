package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.runtime.Composable

internal object ComposableSingletonsBottomSheetCategoryFilter2 {
    /**
     * Shared empty leading icon for unselected chips; draws nothing.
     */
    val ComposableSingletonsBottomSheetCategoryFilter3: @Composable () -> Unit = {}
}
