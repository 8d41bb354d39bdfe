/*
 * Function object that launches a new coroutine in the supplied scope on each invoke, so
 * cancelling that scope cancels the coroutine.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SharedModelBottomSheetLaunch(
    private val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {

        }
    }
}
