/*
 * Constrain block for the item-icon text. It sits 8dp below the service-type top and ends 4dp
 * before the amount's start. It is the only child whose horizontal position depends on the amount
 * text.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BalanceServiceConstraints(
    private val textServiceType: ConstrainedLayoutReference,
    private val textAmount: ConstrainedLayoutReference,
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
                textAmount.start,
                margin = 4.dp
            )
        }
}
