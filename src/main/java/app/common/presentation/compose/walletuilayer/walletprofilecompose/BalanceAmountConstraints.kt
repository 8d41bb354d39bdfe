/*
 * Places the amount text at the top right of the row. Its top sits 8dp below the top of the
 * service-type reference, and its end sits 8dp in from the parent's end edge.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BalanceAmountConstraints(
    private val textServiceType: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        ConstraintScope :
        ConstrainScope
    ): Unit =
        ConstraintScope.run {
            top.linkTo(
                textServiceType.top,
                margin = 8.dp
            )
            end.linkTo(
                parent.end,
                margin = 8.dp
            )
        }
}
