/*
 * Renders a trip's relevant date and time as one gray 12sp row. Content asks the private
 * getDateTime for the timestamp that fits the trip's status. It then formats that single string
 * twice through AppDate, once into a date pattern and once into a time pattern, and lays the two
 * texts side by side.
 */
package app.shift.chauffeur.screen.my_rides.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.chauffeur.swagger.model.Trip
import app.common.core.date.AppDate
import app.common.presentation.compose.theme.AppColor

class RideDateTimeView {
    @Composable
    fun Content(trip: Trip) {
        // A status without its own timestamp, or a null timestamp field, reaches both format calls
        // as an empty string rather than null.
        val dateTime = getDateTime(trip).orEmpty()
        val formattedDate = AppDate.format(dateTime, AppDate.Format.YY_MM_DD_HH_MM_SS_, AppDate.Format.DD_MM_YY_)
        // Both calls read the input with the same source pattern and differ only in the output
        // pattern, so the date and time shown always come from one timestamp.
        val formattedTime = AppDate.format(dateTime, AppDate.Format.YY_MM_DD_HH_MM_SS_, AppDate.Format.HH_A)
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            val textStyle = TextStyle(
                color = AppColor.gray,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal
            )
            Text(text = formattedDate, style = textStyle)
            // The 4dp spacer is the only gap between the date text and the time text.
            Spacer(modifier = Modifier.width(4.dp))
            Text(text = formattedTime, style = textStyle)
        }
    }

    // Picks the timestamp that matches the trip's current status
    private fun getDateTime(trip: Trip): String?{
        return when (trip.status) {
            Trip.StatusEnum.SCHEDULED -> trip.scheduledAt
            // For example, an ARRIVED trip still shows startedAt, not arrivedAt, because only
            // ENDED trips read arrivedAt.
            Trip.StatusEnum.PENDING, Trip.StatusEnum.STARTED, Trip.StatusEnum.ARRIVED -> trip.startedAt
            Trip.StatusEnum.ACCEPTED, Trip.StatusEnum.ON_WAY -> trip.estimatedDriverArrivalTime
            Trip.StatusEnum.ENDED -> trip.arrivedAt
            Trip.StatusEnum.REJECTED, Trip.StatusEnum.Cancelled -> trip.updatedAt
            else -> null
        }
    }
}
