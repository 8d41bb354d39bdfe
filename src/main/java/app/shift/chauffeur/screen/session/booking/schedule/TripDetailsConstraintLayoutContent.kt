/*
 * Builds a trip-details block inside a ConstraintLayout scope that the caller supplies, so Content
 * must be composed inside that layout's content lambda. Content resets the scope and creates two
 * references. It then passes each reference to constrainAs along with a reusable constraint
 * object: ParentTopStartConstraint for the icon and PickUpImageConstraint for the locations
 * column. The caption text style comes in through the constructor. The location rows come from the
 * dialog's bookingItem through AppLocationsView.
 */
package app.shift.chauffeur.screen.session.booking.schedule

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.common.presentation.compose.theme.AppColor
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.session.booking.shared.location_view.AppLocationsView
import coil.compose.AsyncImage

/**
 * Pickup icon pinned top-start, trip-locations column to its right; the ConstraintLayout that holds
 * layoutScope measures again when its helpers change, so onHelpersChanged is not called.
 */
internal class TripDetailsConstraintLayoutContent(
    private val layoutScope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val textStyleLight: TextStyle,
    private val dialog: UpCommingTripDialog
) {

    @Composable
    fun Content() {
        // Clears the reference and helper state left from the previous composition, so the
        // references created below start from a fresh state every time.
        layoutScope.reset()
        val constrainerScope = layoutScope
        constrainerScope.createGuidelineFromStart(0.1f)
        constrainerScope.createGuidelineFromStart(0.0f)
        constrainerScope.createGuidelineFromTop(0.5f)
        // Only the first two references are used: the first for the pickup icon and the second for
        // the locations column.
        val refs = constrainerScope.createRefs()
        val imagePickUp = refs.component1()
        val locationsRef = refs.component2()

        val imageModifier = with(constrainerScope) {
            Modifier.constrainAs(imagePickUp, ParentTopStartConstraint)
        }

        // ContentScale.Inside draws the drawable at its own size inside the 44dp box, and scales
        // it down only if it is larger than that box.
        AsyncImage(
            modifier = imageModifier.height(height = 44.dp).width(width = 44.dp),
            model = R.drawable.location_icon,
            contentScale = ContentScale.Inside,
            contentDescription = "calender_icon"
        )

        // Keyed on the icon reference, so the same constraint object is reused until that
        // reference changes.
        val pickUpConstraint = remember(imagePickUp) { PickUpImageConstraint(imagePickUp) }

        val locationsModifier = with(constrainerScope) {
            Modifier.padding(horizontal = 8.dp).constrainAs(locationsRef, pickUpConstraint)
        }

        // Offset moves the column up 6dp only when drawing; measurement and the constraint
        // positions stay the same.
        Column(modifier = locationsModifier.offset(x = 0.dp, y = (-6).dp)) {
            Text(
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                text = stringResource(R.string.your_trip_locations),
                textAlign = TextAlign.Start,
                style = textStyleLight
            )
            Column(modifier = Modifier.padding(horizontal = 8.dp)) {
                // The !! throws if the dialog has no bookingItem, so that item must be set before
                // this block is composed.
                val view = AppLocationsView.build(dialog.bookingItem!!)
                view.Content(false, AppColor.black)
            }
        }
    }

}
