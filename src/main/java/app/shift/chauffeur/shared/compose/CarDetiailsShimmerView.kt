/*
 * Draws a placeholder block of five rounded bars in three stacked lines, each filled with the
 * caller's brush. Because one brush paints every bar, a brush the caller animates moves across all
 * of them together. The top line is a single bar, and the two lower lines each hold a longer and a
 * shorter bar.
 */
package app.shift.chauffeur.shared.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/**
 * Takes no modifier, so its size comes only from the fixed bars: 13 + 3 + 13 + 3 + 13 gives 45dp
 * tall, and 64dp wide.
 */
@Composable
fun CarDetiailsShimmerView(brush: Brush) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End,
    ) {
        Box(
            modifier = Modifier
                .height(13.dp)
                .width(64.dp)
                .background(brush, shape = RoundedCornerShape(4.dp)),
        )
        Spacer(modifier = Modifier.height(3.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .height(13.dp)
                    .width(36.dp)
                    .background(brush, shape = RoundedCornerShape(4.dp)),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .height(13.dp)
                    .width(20.dp)
                    .background(brush, shape = RoundedCornerShape(4.dp)),
            )
        }
        Spacer(modifier = Modifier.height(3.dp))
        // Repeats the row above exactly, so a width change made in one row has to be mirrored here
        // to keep both rows at 64dp.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .height(13.dp)
                    .width(36.dp)
                    .background(brush, shape = RoundedCornerShape(4.dp)),
            )
            Spacer(modifier = Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .height(13.dp)
                    .width(20.dp)
                    .background(brush, shape = RoundedCornerShape(4.dp)),
            )
        }
    }
}
