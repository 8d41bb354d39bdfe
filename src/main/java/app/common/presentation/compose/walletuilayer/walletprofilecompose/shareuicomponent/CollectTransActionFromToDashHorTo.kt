/*
 * Counterpart of CollectTransActionFromToDashHorFrom for the lower span: the element runs from a
 * horizontal guideline down to dashHorToRef's top, centred on verticalGuideLine9percent.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class CollectTransActionFromToDashHorTo(
    private val horizontalGuideLine: ConstraintLayoutBaseScope.HorizontalAnchor,
    private val dashHorToRef: ConstrainedLayoutReference,
    private val verticalGuideLine9percent: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(horizontalGuideLine)
        constrainAs.bottom.linkTo(dashHorToRef.top)
        // Linking both horizontal sides to one guideline centres the element on it.
        constrainAs.start.linkTo(verticalGuideLine9percent)
        constrainAs.end.linkTo(verticalGuideLine9percent)
    }
}
