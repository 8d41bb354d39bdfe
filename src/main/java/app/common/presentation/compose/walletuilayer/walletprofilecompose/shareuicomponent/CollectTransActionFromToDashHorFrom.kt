/*
 * Constraint block that fills the span from dashHorFromRef's bottom down to a horizontal
 * guideline, centred on verticalGuideLine9percent.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class CollectTransActionFromToDashHorFrom(
    private val dashHorFromRef: ConstrainedLayoutReference,
    private val horizontalGuideLine: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val verticalGuideLine9percent: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(dashHorFromRef.bottom)
        constrainAs.bottom.linkTo(horizontalGuideLine)
        // Start and end both link to one guideline, so the element straddles it: a 4dp-wide
        // element extends 2dp on each side.
        constrainAs.start.linkTo(verticalGuideLine9percent)
        constrainAs.end.linkTo(verticalGuideLine9percent)
    }
}
