/*
 * Semantics block that registers the given Measurer as the node's design-info provider. The
 * constraint layout's design information can then be read from its semantics.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

class BalanceDesignInfoSemantics(
    private val measurer: Measurer,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver): Unit =
        semantics.setDesignInfoProvider(measurer)
}
