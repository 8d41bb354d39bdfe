/*
 * Draws a right-aligned car summary: a faded make/brand line, the plate number, and the colour
 * name beside a small swatch filled with the given Color. Each of the two lower rows has a fixed
 * width with a weighted spacer first, which pushes its content to the row's right edge. The colour
 * label and Color value come separately from the caller and are not checked against each other.
 */
package app.shift.chauffeur.screen.session.trip.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.helvetica
import app.common.presentation.compose.theme.roboto

@Composable
fun CarDetailsView(
    carMakeBrand: String,
    carPlateNumber: String,
    carColorText: String,
    carColorView: Color,
) {
    // Alignment.End lets the 82dp and 62dp rows share the same right edge.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End
    ) {
        Text(
            text = carMakeBrand,
            modifier = Modifier.alpha(0.5f),
            fontSize = 10.sp,
            fontFamily = roboto
        )
        Row (
            modifier = Modifier.width(82.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The spacer takes all width not used by the plate text, so the plate ends at the
            // row's right edge, and maxLines = 1 keeps it on one line.
            Spacer(Modifier.weight(1f))
            Text(carPlateNumber, fontSize = 11.sp, fontWeight = FontWeight.Black, fontFamily = helvetica, maxLines = 1)
        }
        Row (
            modifier = Modifier.width(62.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.weight(1f))
            Text(
                text = carColorText,
                fontSize = 11.sp,
                fontWeight = FontWeight.Black,
                fontFamily = roboto,
                textAlign = TextAlign.End
            )
            Spacer(Modifier.width(10.dp))
            // The swatch is 16.8 by 8.5dp with a 1.1dp black border, and its fill uses the same
            // 5dp rounded shape so it follows the border's corners.
            Box(
                modifier = Modifier
                    .height(8.5.dp)
                    .width(16.8.dp)
                    .border(1.1.dp, color = AppColor.black, shape = RoundedCornerShape(5.dp))
                    .background(color = carColorView, shape = RoundedCornerShape(5.dp))
            )
        }
    }
}
