/*
 * Draws map markers in Compose as stacked translucent circles inside a 50dp tappable box. MapPin
 * and CirclePin both delegate to MapPinContainer, which draws the base circles and then whatever
 * centre content it is given. The onClick callback is threaded through to the container.
 */
package app.shift.chauffeur.screen.map.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.common.presentation.compose.AppShape
import app.common.presentation.compose.theme.AppColor
import app.shift.chauffeur.R

/**
 * Adds a translucent indigo circle and a pin image as the centre content over the container's base
 * circles.
 */
@Composable
fun MapPin(onClick: () -> Unit = { }) {
    MapPinContainer(
        centerView = {
            Box(contentAlignment = Alignment.TopStart) {
                AppShape(
                    shape = CircleShape,
                    color = AppColor.dark_indigo_2_0d7.copy(alpha =  0.4F),
                    border = 18.dp
                )
            }
            Column(modifier = Modifier
                .wrapContentSize(Alignment.Center), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The image has its own clickable with the same callback, so a tap landing on the
                // image fires the same onClick as a tap on the container.
                Image(painter = painterResource(id = R.drawable.map_pin_view),
                    contentDescription = "Localized DESC",
                    modifier = Modifier
                        .height(33.dp)
                        .offset(y = -(8.dp))
                        .width(3335.dp)
                        .clickable { onClick() })
            }
        },
        onClick = onClick
    )
}

/**
 * Passes empty centre content, so only the container's two base circles are drawn.
 */
@Composable
fun CirclePin(onClick: () -> Unit = { }) {
    MapPinContainer(
        centerView = { },
        onClick = onClick
    )
}

@Composable
fun MapPinContainer(
    centerView: @Composable () -> Unit,
    onClick: () -> Unit = { },
) {
    // The outer 50dp box is the tap target for the whole marker.
    Box(modifier = Modifier
        .size(50.dp)
        .clickable { onClick() }) {
        Box(modifier = Modifier.padding(top = 0.dp)) {
            AppShape(
                shape = CircleShape,
                size = 50.dp,
                color = AppColor.slate_gray_0d7.copy(alpha =  0.2F),
                
            )
            // Emitted after the 50dp circle inside the same Box, so this smaller, brighter circle
            // is drawn over it.
            AppShape(
                shape = CircleShape,
                size = 32.dp,
                color = AppColor.white_0d7.copy(alpha =  0.4F),
                border = 9.dp
            )
        }
        // Invoked last inside the outer Box, so the centre content stacks on top of the circles
        // instead of being laid out beside them.
        centerView()
    }
}
