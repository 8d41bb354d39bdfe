/*
 * Compose parts for one card in the rides list. CardItemViewContent is the clipped, padded column,
 * and RideItemContent fills it from a BookingItem. The status and price views come from the
 * RideItemView passed in, so the caller chooses how they look.
 */
package app.shift.chauffeur.screen.my_rides

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.data.model.booking.BookingItem
import app.common.presentation.compose.button.RoundedButton
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.my_rides.views.RideDateTimeView

/**
 * The inside of a ride card, clipped to the card's shape.
 */
@Composable
fun CardItemViewContent(shape: Shape, content: @Composable ColumnScope.() -> Unit) {
    // Clipping comes before padding, so the 16dp inset lies inside the clipped shape.
    Column(
        modifier = Modifier.fillMaxWidth().clip(shape).padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content
    )
}

/**
 * A ride card: its status, date, pickup and last drop-off, car type and price; an upcoming ride
 * also offers to hail the chauffeur now.
 */
@Composable
fun RideItemContent(item: BookingItem, onButtonClick: () -> Unit, view: RideItemView) {
    // The status view comes from the view argument, not from this file.
    view.RideStatusView(item)
    RideDateTimeView().Content(item.trip)
    Spacer(modifier = Modifier.height(8.dp))
    val style = TextStyle(color = AppColor.dark_indigo, fontSize = 14.sp, fontFamily = roboto)
    Text(item.pickupLocationName, style = style)
    // Shows only the final drop-off and skips stop points; nothing is shown when the list is
    // empty.
    item.dropoffLocations.lastOrNull()?.let { Text(it.name, style = style) }
    Spacer(modifier = Modifier.height(8.dp))
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom) {
        // The weight pushes the price to the row's end; the text is empty when there is no car
        // type.
        Text(item.carType?.name.orEmpty(), modifier = Modifier.weight(1f), style = style)
        view.PriceView(item)
    }
    // Only upcoming rides get the button, and its action comes from the caller.
    if (item.rideStatus == BookingItem.RideStatus.Upcoming) {
        RoundedButton(text = stringResource(R.string.hail_chauffeur), onButtonClick = onButtonClick)
    }
}
