/*
 * Holds a fixed composable lambda that draws a small indigo progress spinner for the ride details
 * screen. As a property of an object, it is built once and shared by every caller.
 */
package app.shift.chauffeur.screen.ride_details

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.common.presentation.compose.theme.AppColor

/**
 * Width and height set a 32dp box before the 8dp padding, so the spinner itself is drawn in the
 * inner 16dp square.
 */
internal object ComposableSingletonsRideDetailsScreenKt {
    // Small loading spinner shown on the ride details screen
    internal val lambda_1: @Composable () -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier
                .width(32.dp)
                .height(32.dp)
                .padding(8.dp),
            color = AppColor.dark_indigo,
            strokeWidth = 4.dp
        )
    }
}
