/*
 * Shows the driver's photo, loaded by Coil from imagePath and cropped into a 48 dp circle. The
 * same avatar drawable is shown while the photo loads and when loading fails.
 */
package app.shift.chauffeur.screen.session.trip.shared

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.shift.chauffeur.R
import coil.compose.AsyncImage

/**
 * The driver's photo in a circle; the avatar while it loads or when there is none.
 */
@Composable
fun DriverImageView(imagePath: String?) {
    // Coil treats a null model as a failed request and, with no fallback set, shows the error
    // painter, so a missing path also shows the avatar.
    AsyncImage(
        model = imagePath,
        contentDescription = stringResource(R.string.driver_image),
        placeholder = painterResource(R.drawable.ic_driver_avatar),
        error = painterResource(R.drawable.ic_driver_avatar),
        contentScale = ContentScale.Crop,
        modifier = Modifier.size(48.dp).clip(CircleShape)
    )
}
