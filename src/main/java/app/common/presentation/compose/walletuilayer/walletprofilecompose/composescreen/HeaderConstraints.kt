/*
 * Places the header 4.dp in from the parent's start edge and 12.dp down from its top edge.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

private object HeaderConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // As an object, this single instance is shared wherever header constraints are used.
        constrainAs.start.linkTo(constrainAs.parent.start, 4.dp)
        constrainAs.top.linkTo(constrainAs.parent.top, 12.dp)
    }
}
