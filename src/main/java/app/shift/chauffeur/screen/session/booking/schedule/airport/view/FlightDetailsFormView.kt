/*
 * Shows the optional flight-details part of airport scheduling: a close icon, a header with a
 * plane icon and an "optional" tag, and three text fields bound to vm.form. FlightDetailsFormView
 * emits these in that order as siblings, so the caller's layout arranges them. The close icon
 * hides the section through vm.showFlightDetailsFields and then clears the form with
 * vm.resetFlightForm.
 */
package app.shift.chauffeur.screen.session.booking.schedule.airport.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.compose.form.AppFormTextField
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.shift.chauffeur.R
import app.shift.chauffeur.screen.session.booking.schedule.pickup_time.ScheduleTimeViewModel

/**
 * Has no Row or Column of its own, so the three parts are placed by the container that calls it.
 */
@Composable
fun FlightDetailsFormView(vm: ScheduleTimeViewModel, onDateClick: () -> Unit) {

    CloseFormButton(vm)
    FormTitle()
    FormFields(vm, onDateClick)
}

@Composable
private fun FormFields(vm: ScheduleTimeViewModel, onDateClick: () -> Unit) {
    // The arrival field is disabled and read-only, so the user cannot type into it. Its value
    // comes from elsewhere, and taps on it go to onDateClick.
    AppFormTextField(
        vm.form.arrivalDateTime,
        enabled = false,
        readOnly = true,
        label = stringResource(R.string.arrival_date_time),
        onClick = onDateClick,
    )
    // ImeAction.Next lets the keyboard move focus on from the plane number toward the terminal
    // field.
    AppFormTextField(
        vm.form.planeNumber,
        label = stringResource(R.string.plane_number),
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next,
    )
    // As the last field, it uses ImeAction.Done so the keyboard finishes input here instead of
    // moving on.
    AppFormTextField(
        vm.form.terminalNumber,
        label = stringResource(R.string.terminal_number),
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Done,
    )
}

@Composable
private fun FormTitle() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Row(
            Modifier.wrapContentWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painterResource(R.drawable.ic_plane),
                stringResource(R.string.flight_details)
            )
            Text(
                stringResource(R.string.flight_details),
                color = AppColor.dark_indigo_0d7,
                fontSize = 14.sp,
                fontFamily = roboto
            )
            // A 4dp gap separates the 14sp title from the smaller 10sp "optional" label.
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                stringResource(R.string.optional),
                color = AppColor.dark_indigo_0d7,
                fontSize = 10.sp,
                fontFamily = roboto
            )
        }

    }
}

@Composable
private fun CloseFormButton(vm: ScheduleTimeViewModel) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        // The weighted spacer takes the Row's leftover width, which pushes the close icon to the
        // end.
        Spacer(Modifier.weight(1f))
        Image(
            painterResource(R.drawable.ic_close),
            stringResource(R.string.cancel_chf),
            modifier = Modifier.clickable {
                // Both steps run on one click: the section is hidden first, and then the flight
                // fields are reset.
                vm.showFlightDetailsFields =
                    false; vm.resetFlightForm()
            })
    }
}
