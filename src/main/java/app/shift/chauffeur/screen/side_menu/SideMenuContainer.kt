/*
 * Lays out a side menu as a full-size column of three stacked bands: a dark indigo header, a
 * padded middle area and a footer, each filled by one of the constructor's composable lambdas.
 * Content() must run in a composable context.
 */
package app.shift.chauffeur.screen.side_menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.presentation.compose.theme.AppColor

class SideMenuContainer(
    val Header: @Composable () -> Unit,
    val DrawerContent: @Composable () -> Unit,
    val Footer: @Composable () -> Unit,
) {

    @Composable
    fun Content() {
        // All three children carry weights, so they share the whole height and Arrangement.Bottom
        // has no leftover space to place.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start,
        ) {
            // Weights 0.3, 0.62 and 0.08 give the bands 30%, 62% and 8% of the height; on an 800dp
            // screen that is 240dp, 496dp and 64dp.
            Row(
                modifier = Modifier
                    .weight(0.3f)
                    .background(AppColor.dark_indigo_0d7),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) { Header() }

            Column(
                modifier = Modifier
                    .weight(0.62f)
                    .padding(vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DrawerContent()
            }

            Row(
                modifier = Modifier
                    .weight(0.08f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) { Footer() }
        }
    }
}
