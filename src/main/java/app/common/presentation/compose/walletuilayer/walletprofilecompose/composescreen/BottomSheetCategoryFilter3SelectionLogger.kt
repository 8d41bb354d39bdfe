/*
 * Writes every selection list it receives to the Timber debug log, after the text FilterChipGroup.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import timber.log.Timber

private object BottomSheetCategoryFilter3SelectionLogger : (List<String>) -> Unit {
    override fun invoke(selectedIndex: List<String>) {
        Timber.d("FilterChipGroup $selectedIndex")
    }
}
