/*
 * Lists a finished trip's locations one per row, with a time at the row's far end. Each row draws
 * a one-item AppLocationsView, so no connector lines appear between rows. The pickup row shows
 * startedAt, the drop-off row shows endedAt, and stop-point rows show an empty text so they keep
 * the same layout.
 */
package app.shift.chauffeur.screen.session.booking.shared.location_view.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.common.presentation.maps.location.LocationItem
import app.common.presentation.maps.location.LocationType
import app.shift.chauffeur.screen.session.booking.shared.location_view.AppLocationsView

/**
 * A finished trip's locations with the time it started at the pickup and ended at the drop-off.
 */
class TimeLocationsView(private val items: List<LocationItem>, private val startedAt: String, private val endedAt: String) {

    @Composable
    fun Content() {
        Column(modifier = Modifier.fillMaxWidth()) {
            // SpaceBetween in each row pushes the time to the right edge, away from the location
            // name.
            items.forEach { item ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically) {
                    AppLocationsView.build(listOf(item)).Content()
                    // The when lists every LocationType, so a new type needs a case here. If the
                    // list holds two DropOff items, both show endedAt.
                    val time = when (item.type) {
                        LocationType.Pickup -> startedAt
                        LocationType.DropOff -> endedAt
                        LocationType.StopPoint -> ""
                    }
                    Text(time, color = AppColor.dark_indigo, fontSize = 13.sp, fontFamily = roboto)
                }
            }
        }
    }
}
