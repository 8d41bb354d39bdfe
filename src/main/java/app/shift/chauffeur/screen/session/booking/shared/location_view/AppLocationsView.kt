/*
 * Renders a trip's ordered locations as a column of rows, each with a dot and a name, joined by
 * short connector lines. Instances come only from the companion's build functions. One takes a
 * ready list. The other turns a booking into its pickup followed by its drop-off locations: the
 * last drop-off becomes the DropOff and any earlier ones become stop points. Content draws the
 * items in the order given.
 */
package app.shift.chauffeur.screen.session.booking.shared.location_view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.data.model.booking.BookingItem
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.maps.location.LocationItem
import app.common.presentation.maps.location.LocationType

/**
 * A trip's locations top to bottom: the pickup, its stop points and the drop-off, each marked by
 * its type's dot and joined by a line.
 */
class AppLocationsView private constructor(private val items: List<LocationItem>) {

    @Composable
    fun Content(showLine: Boolean = true, textColor: Color = AppColor.dark_indigo) {
        Column(verticalArrangement = Arrangement.Top) {
            items.forEachIndexed { index, item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Only the pickup gets the green dot; stop points and the drop-off share
                    // scarlet.
                    val dot = if (item.type == LocationType.Pickup) AppColor.green else AppColor.scarlet
                    Box(modifier = Modifier.size(8.dp).background(dot, CircleShape))
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(item.name(), color = textColor, fontSize = 13.sp, fontFamily = roboto)
                }
                // A connector follows every row but the last, so three locations draw two lines. A
                // one-item list draws none, and other views build single-item lists per row to get
                // exactly that. Passing showLine = false drops all connectors.
                if (showLine && index < items.lastIndex) {
                    Box(modifier = Modifier.padding(start = 3.dp).width(2.dp).height(12.dp).background(AppColor.gray_light))
                }
            }
        }
    }

    companion object {
        fun build(list: List<LocationItem>) = AppLocationsView(list)

        /**
         * The pickup always comes first. With two drop-offs, index 0 becomes a StopPoint and index
         * 1 the DropOff. With no drop-offs, the list holds only the pickup.
         */
        fun build(data: BookingItem) = build(
            listOf(LocationItem(data.pickupLocationName, data.pickupLocationLatitude, data.pickupLocationLongitude, LocationType.Pickup)) +
                data.dropoffLocations.mapIndexed { index, it ->
                    val type = if (index == data.dropoffLocations.lastIndex) LocationType.DropOff else LocationType.StopPoint
                    LocationItem(it.name, it.latitude, it.longitude, type)
                }
        )
    }
}
