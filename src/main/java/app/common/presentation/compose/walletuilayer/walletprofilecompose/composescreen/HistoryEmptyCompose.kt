/*
 * Shows an empty transaction-history screen: a "history" heading pinned to the top, then an
 * illustration and a centered empty-history message placed midway through the remaining height.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor

/**
 * The caller's modifier comes first in the chain, so fillMaxSize and the 16dp padding are applied
 * on top of whatever it sets.
 */
@Composable
fun HistoryCompose(
    modifier: Modifier = Modifier,
) {

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        Text(
            text = stringResource(R.string.history),
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(color = AppColor.bale_grey_0d7, fontSize = 16.sp)
        )
        // Weight is available here only because this runs inside the Column's scope; this spacer
        // and the one at the bottom split the leftover height equally.
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.ic_no_transactions),
            contentDescription = "gold"
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(R.string.empty_history),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = TextStyle(color = AppColor.bale_grey_0d7, fontSize = 16.sp)
        )
        // Its weight equals the upper spacer's, which keeps the image and message vertically
        // centered below the heading.
        Spacer(modifier = Modifier.weight(1f))
    }
}


@Preview(showBackground = true)
@Composable
fun HistoryComposePreview() {

    // The preview uses the default Modifier.
    HistoryCompose()


}
