/*
 * Draws a loading placeholder for driver details: an avatar tile, a name bar and a row of five
 * small circles, each painted with the caller's brush. The children are emitted straight into the
 * caller's layout rather than wrapped in a container, so their arrangement depends on where this
 * is called.
 */
package app.shift.chauffeur.shared.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.presentation.compose.AppShape
import app.shift.chauffeur.R
import coil.compose.rememberAsyncImagePainter

@Composable
fun DriverDetailsShimmerView(brush: Brush) {

    // The brush is the background behind the avatar drawable, and the 15dp clip rounds both, so
    // the shimmer follows the tile's rounded square.
    Image(
        painter = rememberAsyncImagePainter(R.drawable.ic_driver_avatar),
        contentDescription = stringResource(id = R.string.driver_image),
        contentScale = ContentScale.Fit,
        modifier = Modifier
            .size(48.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(brush = brush)
    )
    // Image, this Spacer and the Column go straight into the caller's layout, so this 10dp width
    // gap separates them side by side only when that layout is a Row.
    Spacer(modifier = Modifier.width(10.dp))
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A 21 by 88 dp bar with 6dp corners holds the place of a line of text.
        Box(
            modifier = Modifier
                .height(21.dp)
                .width(88.dp)
                .background(brush, RoundedCornerShape(6.dp))
        )
        Spacer(modifier = Modifier.height(6.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding comes before background in each modifier chain, so the brush is painted
            // inside the 3dp padding and neighbouring 12dp circles stay visibly apart.
            repeat(5) {
                AppShape(
                    shape = CircleShape,
                    size = 12.dp,
                    backgroundColor = Color.Transparent,
                    modifier = Modifier
                        .padding(3.dp)
                        .background(brush, CircleShape)
                )
            }
        }
    }
}
