/*
 * Constrain block for the spacer. Its top sits 8dp under the comment button's bottom, and its
 * start is pinned to the parent's start with no margin.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BalanceCommentConstraints(
    private val textComment: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(ConstraintScope: ConstrainScope) {
        ConstraintScope.run {
            top.linkTo(textComment.bottom, margin = 8.dp)
            start.linkTo(parent.start)
        }
    }
}
