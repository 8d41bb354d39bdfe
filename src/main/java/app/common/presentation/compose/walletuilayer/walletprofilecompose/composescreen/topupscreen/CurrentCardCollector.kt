/*
 * Flow collector that stores each emitted Int through intValue on a MutableIntState, which holds
 * the number without boxing it.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentCardCollector(
    private val currentCard: MutableIntState
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        currentCard.intValue = value
    }
}
