/*
 * Constraint block that puts a composable right beside the given reference: its top lines up with
 * the reference's top and its start touches the reference's end.
 */
package app.shift.chauffeur.screen.session.booking.schedule

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class PickUpImageConstraint(
    private val imagePickUp: ConstrainedLayoutReference
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(
            anchor = imagePickUp.top
        )
        constrainAs.start.linkTo(
            anchor = imagePickUp.end
        )
    }
}
