/*
 * Constrain block for the comment button. Its top sits right at the amount text's bottom with no
 * margin, and its start lines up with the service-type text's start.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BalanceTypeConstraints(
    private val textAmount: ConstrainedLayoutReference,
    private val textServiceType: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        ConstraintScope :
        ConstrainScope
    ): Unit =
        ConstraintScope.run {
            top.linkTo(textAmount.bottom)
            start.linkTo(textServiceType.start)
        }
}
