/*
 * Constraint block that fills the parent's lower-right region: below a horizontal guideline and
 * right of a vertical one, out to the parent's end and bottom.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class CardToModifierConstraints(
    private val horizontalGuideLine: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val verticalGuideLine: ConstraintLayoutBaseScope.VerticalAnchor
): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(horizontalGuideLine)
        constrainAs.start.linkTo(verticalGuideLine)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Because the bottom links to the parent, the element spans everything under the
        // guideline.
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
