/*
 * Holds three composable lambdas that each draw one line of localized text in the same
 * start-aligned, light, 16sp Roboto grey style, and differ only in the string resource. Callers
 * read these vars and invoke them inside a composition, since stringResource needs one.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.transferscreens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

// Placeholder texts shown in the empty input fields of the transfer screen.
internal object `ComposableSingletons$TransferProcessScreenKt` {
    /**
     * Resolves R.string.type_phone_number against the current locale on every composition.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Text(text = stringResource(R.string.type_phone_number), color = AppColor.bale_grey_0d7, fontSize = 16.sp, fontWeight = FontWeight.Light, fontFamily = roboto, textAlign = TextAlign.Start)
    }
    /**
     * Uses R.string.zero_text; any change to the shared styling must be repeated in all three
     * lambdas.
     */
    internal var lambda_2: @Composable () -> Unit = {
        Text(text = stringResource(R.string.zero_text), color = AppColor.bale_grey_0d7, fontSize = 16.sp, fontWeight = FontWeight.Light, fontFamily = roboto, textAlign = TextAlign.Start)
    }
    /**
     * Uses R.string.type_note_here; since these are vars on an object, reassigning one changes it
     * for every later reader.
     */
    internal var lambda_3: @Composable () -> Unit = {
        Text(text = stringResource(R.string.type_note_here), color = AppColor.bale_grey_0d7, fontSize = 16.sp, fontWeight = FontWeight.Light, fontFamily = roboto, textAlign = TextAlign.Start)
    }
}
