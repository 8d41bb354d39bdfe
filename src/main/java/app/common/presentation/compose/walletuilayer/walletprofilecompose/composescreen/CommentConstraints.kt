/*
 * Anchors a composable to the parent's start edge, directly below commentText.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * วางใต้ commentText และชิดขอบซ้ายของ parent
 */
private class CommentConstraints(
    private val commentText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        // The 8.dp margin leaves a gap under commentText, while the start edge has no margin.
        constrainAs.top.linkTo(commentText.bottom, 8.dp)
    }
}
