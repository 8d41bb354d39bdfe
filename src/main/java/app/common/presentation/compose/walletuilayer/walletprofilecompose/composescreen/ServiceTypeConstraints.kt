/*
 * Places a composable so that its end edge sits just left of amountText and its top edge follows
 * serviceTypeText's top.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * วางแนวบนตาม serviceTypeText และชิดด้านซ้ายของ amountText
 */
private class ServiceTypeConstraints(
    private val serviceTypeText: ConstrainedLayoutReference,
    private val amountText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Only the end edge is linked horizontally, so the composable stays 4.dp left of the
        // amount and grows leftward from it.
        constrainAs.end.linkTo(amountText.start, 4.dp)
        constrainAs.top.linkTo(serviceTypeText.top, 8.dp)
    }
}
