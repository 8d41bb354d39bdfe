/*
 * Two composable dismiss buttons, each passing its own close drawable and fixed dp values to
 * ClickableImage and forwarding taps to onClick.
 */
package app.common.presentation.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.common.presentation.R

@Composable
fun ArrowDismissImage(onClick: () -> Unit) {
    ClickableImage(R.drawable.ic_close_icon, 25.dp, 25.dp, { onClick() })
}

@Composable
fun ExitDismissImage(onClick: () -> Unit) {
    ClickableImage(R.drawable.ic_close, 15.dp, 15.dp, { onClick() })
}
