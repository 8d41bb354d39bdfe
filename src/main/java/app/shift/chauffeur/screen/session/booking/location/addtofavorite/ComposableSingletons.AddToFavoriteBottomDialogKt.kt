package app.shift.chauffeur.screen.session.booking.location.addtofavorite

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.shift.chauffeur.R

// Shared composable content used by the add-to-favorite bottom dialog.
internal object `ComposableSingletons$AddToFavoriteBottomDialogKt` {

    // Close icon of the dialog.
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            Icons.Default.Close,
            stringResource(R.string.close)
        )
    }

    // Placeholder text of the location name field.
    internal val lambda_2: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.enter_location_name),
            modifier = Modifier.padding(start = 8.dp, top = 4.dp),
            color = AppColor.silver_gray,
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = roboto
            )
        )
    }
}
