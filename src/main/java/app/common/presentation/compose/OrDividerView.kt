/*
 * Draws an "or" separator: a 20dp gap, then a row with a line, the word and a second line, then a
 * 4dp gap. Both lines come from the same helper, so they share width, colour and insets.
 */
package app.common.presentation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

@Composable
fun OrDividerView() {
    // The spacers and the row are emitted as siblings into the caller's layout. Their heights act
    // as vertical gaps only when that parent stacks its children in a column.
    Spacer(
        Modifier.height(20.dp)
    )

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DividerLine()

        // The 8dp spacers on either side keep the word from touching the lines. They add to the
        // 16dp padding each line already has.
        Spacer(
            modifier = Modifier.width(8.dp)
        )

        Text(
            text = "or",
            modifier = Modifier.align(Alignment.CenterVertically),
            color = AppColor.black,
            fontSize = 14.sp,
            fontFamily = roboto
        )

        Spacer(
            modifier = Modifier.width(8.dp)
        )

        DividerLine()
    }

    Spacer(
        modifier = Modifier.height(4.dp)
    )
}

/**
 * A 1dp grey line at a fixed width, used on both sides of the word.
 */
@Composable
fun DividerLine() {
    Divider(
        modifier = Modifier
            .height(1.dp)
            .padding(start = 16.dp, end = 16.dp)
            .width(120.dp),
        color = AppColor.pinkish_grey
    )
}
