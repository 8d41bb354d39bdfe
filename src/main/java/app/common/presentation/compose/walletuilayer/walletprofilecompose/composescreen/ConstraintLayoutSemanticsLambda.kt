/*
 * Semantics block for a ConstraintLayout that attaches the captured Measurer to the layout as its
 * design info provider.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

class ConstraintLayoutSemanticsLambda(private val measurer: Measurer) : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(
        // Receiver used to set the semantics properties
        semanticsScope: SemanticsPropertyReceiver
    ) {
        // The receiver is the semantics scope of the node this block is applied to, so the
        // measurer becomes a property of that node.
        semanticsScope.designInfoProvider = measurer
    }
}
