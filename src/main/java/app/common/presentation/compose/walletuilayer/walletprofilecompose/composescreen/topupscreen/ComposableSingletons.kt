/*
 * Three composable lambdas built once as object properties, so callers can reuse the same
 * instances instead of creating new lambdas: a light grey start-aligned text, an empty RowScope
 * slot and a vertical-ellipsis icon.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.topupscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

internal object ComposableSingletons {
    internal val lambda_1: @Composable() () -> Unit =
        @Composable {
            // The shown text comes from the zero_text string resource, so its value lives in
            // resources, not here.
            Text(
                text = stringResource(R.string.zero_text),
                color = AppColor.bale_grey_0d7,
                fontSize = 16.sp,
                fontWeight = FontWeight.Light,
                fontFamily = roboto,
                textAlign = TextAlign.Start
            )
        }

    // Empty swipe-to-dismiss background
    internal val lambda_2: @Composable RowScope.() -> Unit =
        @Composable {}

    internal val lambda_3: @Composable() () -> Unit =
        @Composable {
            // The accessibility label is a fixed English string, unlike the text above, which
            // comes from resources.
            Icon(
                Icons.Default.MoreVert,
                contentDescription = "Open Options"
            )
        }
}
