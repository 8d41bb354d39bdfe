/*
 * Constraint block that centres an element vertically on a horizontal guideline and places it
 * horizontally against the parent's start.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class CollectTransActionFromToGuideline(
    private val horizontalGuideLine: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(horizontalGuideLine)
        constrainAs.bottom.linkTo(horizontalGuideLine)
        // Both horizontal sides link to the parent's start, and only the start side carries the
        // 24.dp margin.
        constrainAs.start.linkTo(constrainAs.parent.start, 24.dp)
        constrainAs.end.linkTo(constrainAs.parent.start)
    }
}
