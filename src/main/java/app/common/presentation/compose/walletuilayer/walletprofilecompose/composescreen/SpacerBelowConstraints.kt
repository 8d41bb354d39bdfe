/*
 * Pins a composable to the parent's end and bottom edges and also links its top edge below spacer.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * วางใต้ spacer และชิดขอบขวา/ล่างของ parent
 */
private class SpacerBelowConstraints(
    private val spacer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, 16.dp)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom, 12.dp)
        // Linking both top and bottom leaves the composable centered, by the default bias, between
        // spacer's bottom (plus 8.dp) and the parent's bottom (minus 12.dp).
        constrainAs.top.linkTo(spacer.bottom, 8.dp)
    }
}
