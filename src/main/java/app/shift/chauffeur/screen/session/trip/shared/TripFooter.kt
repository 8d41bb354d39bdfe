/*
 * Lays out a trip step's two footer buttons in one row, each taking half the width. The general
 * overload takes both texts and both actions. The cancel-or-call overload maps cancel to the
 * outlined first button and calling the driver, with its text from resources, to the filled
 * second. In the general overload, the second action is listed before the first.
 */
package app.shift.chauffeur.screen.session.trip.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.theme.AppColor
import app.shift.chauffeur.R

/**
 * A trip step's two actions side by side: the first outlined, the second filled.
 */
@Composable
fun TripFooter(firstActionText: String, secondActionText: String, onSecondAction: () -> Unit, onFirstAction: () -> Unit) {
    // Both buttons take weight(1f), so they split the width left by the 10 dp spacer equally.
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.Center) {
        // White fill with a dark indigo border and text sets this button apart from the filled
        // second one.
        AppRoundedButton(
            text = firstActionText, color = Color.White, textColor = AppColor.dark_indigo, borderStrokeColor = AppColor.dark_indigo,
            modifier = Modifier.weight(1f).height(56.dp), onClick = onFirstAction
        )
        Spacer(modifier = Modifier.width(10.dp))
        // onSecondAction comes before onFirstAction in the parameter list, so a trailing lambda at
        // a call site is the first, outlined action.
        AppRoundedButton(text = secondActionText, modifier = Modifier.weight(1f).height(56.dp), onClick = onSecondAction)
    }
}

/**
 * Cancel the trip, or call the driver.
 */
@Composable
fun TripFooter(cancelTripTextView: String, cancelTripClick: () -> Unit, onCall: () -> Unit) =
    TripFooter(cancelTripTextView, stringResource(R.string.call_driver), onCall, cancelTripClick)
