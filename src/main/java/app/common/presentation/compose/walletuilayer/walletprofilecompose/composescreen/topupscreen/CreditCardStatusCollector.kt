/*
 * Flow collector that writes each emitted Boolean into the given Compose state, so the latest
 * value replaces the earlier one.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class CreditCardStatusCollector(
    private val creditCardStatus: MutableState<Boolean>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        creditCardStatus.value = value
    }
}
