/*
 * Draws a flat, rounded card that shows a loyalty level name next to a drawable, then a single
 * line of text naming the points still needed to unlock another level. All three inputs are
 * strings placed into the text as given, so any number formatting, such as the "6,582" in the
 * preview, must be done by the caller. The preview function renders it with sample values.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.composables

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor

@Composable
fun LoyaltyLevelCard(
    loyaltyLevel: String,
    targetEarnPoints: String,
    currentLoyaltyPackageLevel: String
) {
    androidx.compose.material.Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 8.dp),
        elevation = 0.dp,
        shape = RoundedCornerShape(12.dp),
        backgroundColor = AppColor.alabaster
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 16.dp, top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Because size(24.dp) comes before padding(end = 6.dp), the padding sits inside
                // the 24.dp box. The drawable gets about 18.dp of width, and the rest forms the
                // gap before the level name.
                LoyaltyImage(
                    painter = R.drawable.ic_gold,
                    modifier = Modifier
                        .size(24.dp)
                        .padding(end = 6.dp)
                )
                Text(
                    text = loyaltyLevel,
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.Black
                )
            }

            // With maxLines = 1 and basicMarquee, a line too long for the card scrolls sideways
            // instead of wrapping. The padding comes before fillMaxWidth, so the text fills the
            // width left inside the margins.
            Text(
                modifier = Modifier
                    .padding(start = 16.dp, top = 6.dp, end = 1.dp, bottom = 15.dp)
                    .fillMaxWidth()
                    .basicMarquee(),
                text = buildAnnotatedString {
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        // The trailing space separates the two styled spans. Without it the
                        // preview would read "Pointsmore to unlock platinum".
                        append("Earn $targetEarnPoints Points ")
                    }
                    // Only this second span sets a font size, 14.sp. The bold span uses the Text
                    // default size.
                    withStyle(
                        SpanStyle(
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        append("more to unlock $currentLoyaltyPackageLevel")
                    }
                },
                color = Color.Black,
                maxLines = 1,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun LoyaltyLevelCardPreview() {
    LoyaltyLevelCard(
        loyaltyLevel = "Gold",
        targetEarnPoints = "6,582",
        currentLoyaltyPackageLevel = "platinum"
    )
}
