package app.common.presentation.compose.walletuilayer.poupdialogcarsharing

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor

/** Saudi riyal currency symbols used by the amount refund bottom dialog. */
internal object ComposableSingletonsAmountRefundBottomDialogKt {

  // Riyal symbol at the painter's own size, tinted dark indigo
  internal val lambda_1: @Composable (String) -> Unit = {
    Image(
      painterResource(R.drawable.ic_saudi_riyal_symbol),
      contentDescription = "SAR",
      colorFilter = ColorFilter.tint(AppColor.dark_indigo_3),
    )
  }

  // Riyal symbol at 14dp, tinted white
  internal val lambda_2: @Composable (String) -> Unit = {
    Image(
      painterResource(R.drawable.ic_saudi_riyal_symbol),
      contentDescription = "SAR",
      modifier = Modifier.size(14.dp),
      colorFilter = ColorFilter.tint(AppColor.white),
    )
  }
}
