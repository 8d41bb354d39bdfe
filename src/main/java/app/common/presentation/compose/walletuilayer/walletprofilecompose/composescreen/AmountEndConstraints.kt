/*
 * Anchors a composable to the parent's end edge and aligns its top with serviceTypeText's top.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * วางแนวบนตาม serviceTypeText และชิดขอบขวาของ parent
 */
private class AmountEndConstraints(
    private val serviceTypeText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, 8.dp)
        // The 8.dp margin places the top 8.dp below serviceTypeText's top, so the two are not
        // exactly level.
        constrainAs.top.linkTo(serviceTypeText.top, 8.dp)
    }
}
