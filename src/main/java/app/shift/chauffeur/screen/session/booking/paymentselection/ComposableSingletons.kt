/*
 * Supplies one composable that draws the riyal drawable at 13 dp with no content description; the
 * String it receives is ignored.
 */
package app.shift.chauffeur.screen.session.booking.paymentselection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.shift.chauffeur.R

/**
 * The lambda is an internal var, so code in the same module can swap in another composable before
 * it is read.
 */
@Suppress("WeakerAccess")
object `ComposableSingletons$PaymentSelectionDialogKt` {
    // Saudi riyal currency symbol shown next to amounts
    internal var `lambda-1`: @Composable (String) -> Unit = { _ ->
        Image(
            painter = painterResource(id = R.drawable.ic_saudi_riyal_symbol),
            contentDescription = null,
            modifier = Modifier.size(13.dp)
        )
    }
}
