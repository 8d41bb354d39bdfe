/*
 * Draws a fixed 100dp white footer row with up to two buttons, one to ride now and one to schedule
 * for later, each shown only when its flag is true. Each click is forwarded to the matching
 * callback. Spacers adjust the outer insets when only one button is present.
 */
package app.shift.chauffeur.screen.session.booking.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.theme.AppColor
import app.shift.chauffeur.R

@Composable
fun LocationsBookingFooter(
    onRideNowClick: () -> Unit = {},
    onScheduleClick: () -> Unit = {},
    canSchedule: Boolean,
    canNowRide: Boolean = true,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .background(Color.White),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each column has weight 0.5f, but Row splits the free width only among the children that
        // carry a weight, so a lone button column takes all of it.
        if(canNowRide) {
            Column(
                modifier = Modifier
                    .weight(0.5f)
                    .fillMaxSize()
                    .padding(start = 16.dp, end = 4.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                AppRoundedButton(
                    text = stringResource(R.string.now_chf),
                    elevation = 0.dp,
                    onClick = { onRideNowClick() },
                )
            }
        }
        if(canSchedule) {
            // Without the ride-now column, this 16dp spacer plus the column's 4dp start padding
            // gives a 20dp left inset.
            if(!canNowRide) Spacer(Modifier.width(16.dp))
            Column(
                modifier = Modifier
                    .weight(0.5f)
                    .fillMaxSize()
                    .padding(start = 4.dp, end = 16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                AppRoundedButton(
                    text = stringResource(R.string.later_chf),
                    color = AppColor.light_indigo,
                    textColor = AppColor.dark_indigo,
                    elevation = 0.dp,
                    onClick = { onScheduleClick() },
                )
            }
        }
        // With only the ride-now button, this 12dp spacer plus its 4dp end padding gives a 16dp
        // right inset, matching its 16dp start padding. With both flags false, the row holds only
        // this spacer and shows an empty white bar.
        if(!canSchedule) Spacer(Modifier.width(12.dp))
    }
}
