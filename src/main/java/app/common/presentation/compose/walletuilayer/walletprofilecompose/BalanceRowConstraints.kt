/*
 * Anchors the service-type text 12dp below the parent's top and 4dp from its start, using the
 * parent alone as reference.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object BalanceRowConstraints : (ConstrainScope) -> Unit {
    override fun invoke(
        ConstraintScope :
        ConstrainScope
    ): Unit = ConstraintScope.run {
        top.linkTo(parent.top, margin = 12.dp)
        start.linkTo(parent.start, margin = 4.dp)
    }
}
