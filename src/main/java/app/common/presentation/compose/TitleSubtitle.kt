/*
 * Renders a heading pair: a bold 24sp title row followed by a light 18sp subtitle row, both black
 * in the roboto font family. The two rows are emitted without a wrapping Column, so how they stack
 * depends on the layout the caller places them in.
 */
package app.common.presentation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

@Composable
fun TitleSubtitle(title: String, subtitle: String, subTextAlign: TextAlign = TextAlign.Start) {
    Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

        Text(title, color = AppColor.black, fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = roboto)
    }
    Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {

        // Only the subtitle gets 4dp padding and the caller's text alignment; the title keeps the
        // default alignment.
        Text(
            subtitle,
            modifier = Modifier.padding(4.dp),
            color = AppColor.black, fontSize = 18.sp, fontWeight = FontWeight.Light, fontFamily = roboto,
            textAlign = subTextAlign
        )
    }

}
