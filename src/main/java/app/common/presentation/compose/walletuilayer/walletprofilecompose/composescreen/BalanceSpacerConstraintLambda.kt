/*
 * Constraint block for the element laid out after a spacer: it sits 8.dp below spacer, starts 8.dp
 * in from textComment's start, and ends 8.dp above the parent's bottom.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class BalanceSpacerConstraintLambda(
    private val spacer: ConstrainedLayoutReference,
    private val textComment: ConstrainedLayoutReference
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override operator fun invoke(
        // The [ConstrainScope] used to define the constraints.
        constrainAs: ConstrainScope
    ) {
        // Top and bottom are both linked, so the element is held between spacer's bottom and the
        // parent's bottom, with an 8.dp gap at each side.
        constrainAs.top.linkTo(
            anchor = spacer.bottom,
            margin = 8.dp,
        )
        // Only start is linked, so the horizontal position follows textComment and the end is left
        // free.
        constrainAs.start.linkTo(
            anchor = textComment.start,
            margin = 8.dp,
        )
        constrainAs.bottom.linkTo(
            anchor = constrainAs.parent.bottom,
            margin = 8.dp,
        )
    }
}
