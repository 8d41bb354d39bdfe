/*
 * Wraps an add-card callback in a click handler that runs it only when more than 4000 ms have
 * passed since the time stored in a shared Ref.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import android.os.SystemClock

import androidx.fragment.app.FragmentActivity

import kotlin.jvm.internal.Ref

class AddNewCardClickAction(
    private val lastClickTime: Ref.LongRef,
    private val addNewCardClicked: (act: FragmentActivity) -> Unit,
    private val currentContext: FragmentActivity
) : () -> Unit {
    override operator fun invoke() {
        // Debounce: ignore repeated clicks within 4 seconds
        if (SystemClock.elapsedRealtime() - lastClickTime.element > 4000) {
            lastClickTime.element = SystemClock.elapsedRealtime()
            addNewCardClicked(currentContext)
        }
    }
}
