package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.runtime.Composable

internal object ComposableSingletonsBottomSheetCategoryFilter1 {
    /**
     * Empty composable that draws nothing; one instance for all callers.
     */
    val ComposableSingletonsBottomSheetCategoryFilter2: @Composable () -> Unit = {}
}
