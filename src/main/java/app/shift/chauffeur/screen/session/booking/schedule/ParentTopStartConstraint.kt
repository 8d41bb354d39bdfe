/*
 * Constraint block for constrainAs that pins a composable's top and start edges to the matching
 * edges of its parent.
 */
package app.shift.chauffeur.screen.session.booking.schedule

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

internal object ParentTopStartConstraint : Lambda<Unit>(1),
    (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            anchor = constrainAs.parent.top
        )
        constrainAs.start.linkTo(
            anchor = constrainAs.parent.start
        )
    }
}
