/*
 * Shows a left-aligned plane icon with an "add flight details" label in a full-width row, and
 * tapping them sets the view model's showFlightDetailsFields flag to true. The view only writes
 * that flag and never reads it.
 */
package app.shift.chauffeur.screen.session.booking.schedule.airport.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.session.booking.schedule.pickup_time.ScheduleTimeViewModel

@Composable
fun AddFlightDetailsView(vm: ScheduleTimeViewModel) {

	Row(
		modifier = Modifier.fillMaxWidth(),
		horizontalArrangement = Arrangement.Start,
		verticalAlignment = Alignment.CenterVertically
	) {
		// The inner row wraps its content, so only the icon and label take taps, not the empty
		// rest of the outer full-width row.
		Row(
			modifier = Modifier
				.wrapContentWidth()
				.clickable {
					// This is a one-way switch: repeated taps keep the flag true, and this view
					// never sets it back to false.
					vm.showFlightDetailsFields = true
				},
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically
		) {
			Image(
				painter = painterResource(id = R.drawable.ic_plane),
				contentDescription = stringResource(id = R.string.add_flight_details)
			)
			Text(
				text = stringResource(id = R.string.add_flight_details),
				color = AppColor.dark_indigo_0d7,
				fontSize = 14.sp,
				fontFamily = roboto
			)
		}
	}

}
