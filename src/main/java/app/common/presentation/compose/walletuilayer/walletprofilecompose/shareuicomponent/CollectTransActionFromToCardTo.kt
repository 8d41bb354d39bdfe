/*
 * Constraint block that puts an element between two vertical guidelines and centres it vertically
 * on cardToRef's span.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class CollectTransActionFromToCardTo(
    private val cardToRef: ConstrainedLayoutReference,
    private val verticalGuideLine9percent: ConstraintLayoutBaseScope.VerticalAnchor,
    private val verticalGuideLine: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(cardToRef.top)
        constrainAs.bottom.linkTo(cardToRef.bottom)
        // Start uses verticalGuideLine9percent instead of the parent start, unlike
        // CollectTransActionFromToCardFrom, so the element begins at that guideline.
        constrainAs.start.linkTo(verticalGuideLine9percent)
        constrainAs.end.linkTo(verticalGuideLine)
    }
}
