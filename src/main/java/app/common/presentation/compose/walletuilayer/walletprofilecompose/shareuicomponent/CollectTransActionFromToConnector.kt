/*
 * Constraint block that stretches an element over the vertical gap between cardFromRef's bottom
 * and cardToRef's top, with its start on a vertical guideline.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class CollectTransActionFromToConnector(
    private val cardFromRef: ConstrainedLayoutReference,
    private val verticalGuideLine: ConstraintLayoutBaseScope.VerticalAnchor,
    private val cardToRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(cardFromRef.bottom)
        constrainAs.start.linkTo(verticalGuideLine)
        // No end link is set, so horizontally only the start link places the element.
        constrainAs.bottom.linkTo(cardToRef.top)
    }
}
