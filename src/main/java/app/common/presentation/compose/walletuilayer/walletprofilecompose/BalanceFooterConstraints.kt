/*
 * Constrain block for the arrow icon. Its top sits 8dp under the spacer, its start 8dp past the
 * comment button's start, and its bottom 8dp above the parent's bottom, tying the parent's bottom
 * edge to this icon.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BalanceFooterConstraints(
    private val spacer: ConstrainedLayoutReference,
    private val textComment: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(
        ConstraintScope: ConstrainScope
    ): Unit =
        ConstraintScope.run {
            top.linkTo(spacer.bottom, margin = 8.dp)
            start.linkTo(textComment.start, margin = 8.dp)
            bottom.linkTo(parent.bottom, margin = 8.dp)

        }
}
