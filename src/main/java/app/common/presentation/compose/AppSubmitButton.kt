/*
 * Draws a full-width submit button whose face is a vertical gradient from light navy to royal,
 * with the given text centered on it and the caller's onClick run on each press. The gradient is
 * painted as the Text's background rather than the button's. Zeroing the button's content padding
 * lets that background reach the button's edges.
 */
package app.common.presentation.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.theme.AppColor

@Composable
fun AppSubmitButton(text: String, onClick: () -> Unit) {
    // Rebuilt on every recomposition; the gradient runs top to bottom in list order.
    val brush = Brush.verticalGradient(
        colors = listOf(
            AppColor.light_navy, AppColor.royal
        )
    )
    // The 20 in RoundedCornerShape is a percent of the shape's smaller side. The 20dp padding
    // narrows only the width, so the height stays 50dp and each corner radius is 10dp (20% of
    // 50dp).
    Button(
        shape = RoundedCornerShape(20),
        onClick = { onClick() },
        contentPadding = PaddingValues(0.dp),
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .padding(start = 20.dp, end = 20.dp)
    ) {
        // fillMaxWidth makes the Text's background cover the button's full width. The 10dp top
        // padding pushes the label down inside that painted area.
        Text(
            text = text,
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .background(brush = brush)
                .fillMaxWidth()
                .wrapContentSize(Alignment.Center)
                .padding(top = 10.dp)
                .fillMaxHeight(),
            fontSize = 17.sp,
            textAlign = TextAlign.Center
        )
    }

}
