/*
 * Shows a drawable resource, with a localized content description, as a full-width header image
 * for authentication screens. ContentScale.Fit scales the image to fit its bounds without cropping
 * or distortion, keeping the aspect ratio.
 */
package app.common.presentation.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun AuthHeaderView(@DrawableRes imageId: Int, @StringRes contentDescription: Int) {

    // The Box takes all the space it is given. With the default top-start alignment, the image
    // starts at the top.
    Box(modifier = Modifier.fillMaxSize()) {
        // The image is as wide as the Box and sits 12dp below the top edge. Center alignment
        // positions the scaled drawable within those bounds when it does not fill them.
        Image(
            painter = painterResource(id = imageId),
            contentDescription = stringResource(contentDescription),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            contentScale = ContentScale.Fit,
            alignment = Alignment.Center
        )
    }
}
