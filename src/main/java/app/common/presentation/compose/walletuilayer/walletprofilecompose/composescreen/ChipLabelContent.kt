/*
 * Draws a chip's label text from a Code, taking the text colour from its selection state while
 * font size, weight and family stay fixed.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.common.data.model.nationalities.Code
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

@Composable
internal fun ChipLabelContent(
    item: Code,
) {
    // white text when selected, kohly otherwise
    val color =
        if (item.isSelected) {
            AppColor.white
        } else {
            AppColor.kohly
        }

    val style =
        TextStyle(
            color = color,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = roboto,
        )

    // A null description shows as an empty label instead of failing, so the chip still draws.
    Text(
        text = item.description ?: "",
        style = style,
    )
}
