/*
 * Constraint block that sets an element in the strip from the parent's start to a vertical
 * guideline and vertically matches it to cardFromRef.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class CollectTransActionFromToCardFrom(
    private val cardFromRef: ConstrainedLayoutReference,
    private val verticalGuideLine: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(cardFromRef.top)
        // Linking both top and bottom to cardFromRef centres the element within that element's
        // height.
        constrainAs.bottom.linkTo(cardFromRef.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(verticalGuideLine)
    }
}
