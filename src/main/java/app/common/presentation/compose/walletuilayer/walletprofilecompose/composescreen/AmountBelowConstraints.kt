/*
 * Places a composable directly beneath amountText, with its start edge aligned to
 * serviceTypeText's start edge rather than to the amount's.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * วางใต้ amountText โดยชิดซ้ายตาม serviceTypeText
 */
private class AmountBelowConstraints(
    private val amountText: ConstrainedLayoutReference,
    private val serviceTypeText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(serviceTypeText.start)
        // This link has no margin, so the composable sits flush against the bottom of amountText.
        constrainAs.top.linkTo(amountText.bottom)
    }
}
