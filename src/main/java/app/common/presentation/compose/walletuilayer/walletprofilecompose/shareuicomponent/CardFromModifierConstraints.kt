/*
 * Constraint block for constrainAs that aligns an element's top with textFromReference's top and
 * boxes it between a vertical guideline, the parent's end and a horizontal guideline.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class CardFromModifierConstraints(
    private val textFromReference: ConstrainedLayoutReference,
    private val verticalGuideLine: ConstraintLayoutBaseScope.VerticalAnchor,
    private val horizontalGuideLine: ConstraintLayoutBaseScope.HorizontalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Sharing the top edge with the referenced element starts both at the same height.
        constrainAs.top.linkTo(textFromReference.top)
        constrainAs.start.linkTo(verticalGuideLine)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(horizontalGuideLine)
    }
}
