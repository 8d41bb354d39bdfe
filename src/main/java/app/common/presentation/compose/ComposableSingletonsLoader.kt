/*
 * Provides one shared composable that draws a dark indigo progress spinner on a white rounded
 * tile.
 */
package app.common.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.common.presentation.compose.theme.AppColor

internal object ComposableSingletonsLoader {
  /**
   * Modifiers apply in order: the 60dp box is padded by 8dp on each side, so the tile and spinner
   * both span 44dp.
   */
  @JvmField
  val loadingIndicator: @Composable () -> Unit = {
    CircularProgressIndicator(
      Modifier
        .size(60.dp)
        .padding(8.dp)
        .background(AppColor.white, RoundedCornerShape(16.dp)),
      color = AppColor.dark_indigo,
      strokeWidth = 4.dp
    )
  }
}
