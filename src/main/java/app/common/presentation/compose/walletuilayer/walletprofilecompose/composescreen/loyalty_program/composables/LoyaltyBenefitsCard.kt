/*
 * Renders a card listing loyalty benefits, one row per entry, each row an icon beside its title.
 * LoyaltyBenefitsCard puts a fixed-height LazyColumn inside a flat card and hands each list entry
 * to BenefitItem. BenefitItem draws the icon through LoyaltyImage, cropped to a circle, and then
 * the title text. The preview functions feed sample Benefits built from drawable resources.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.loyalty_data.Benefits

@Composable
fun LoyaltyBenefitsCard(benefitsList: MutableList<Benefits>) {
    // Zero elevation and the alabaster background make the card sit flat; the vertical padding
    // spaces it from whatever surrounds it.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 8.dp, bottom = 16.dp),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = AppColor.alabaster,
        elevation = 0.dp

    ) {

        // The fixed 180dp height makes extra rows scroll inside the card instead of stretching it.
        // Each row is about 38dp (30dp icon plus 8dp top padding), and 180 minus the 24dp of
        // vertical padding leaves 156dp, so about four rows show at once.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .padding(start = 16.dp, top = 8.dp, bottom = 16.dp)
        ) {
            // Rows are read by index and carry no keys, so they are tracked by position; an empty
            // list still leaves a blank 180dp area.
            items(benefitsList.size) { index ->
                BenefitItem(benefitsList[index])
            }

        }
    }
}

@Composable
fun BenefitItem(benefit: Benefits) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // The circular clip makes the 30dp icon show as a circle whatever the drawable's shape.
        Box(
            modifier = Modifier.clip(CircleShape),
            contentAlignment = Alignment.Center
        ) {
            LoyaltyImage(benefit.icon, modifier = Modifier.size(30.dp))
        }
        // The 8dp start padding separates the title from the icon.
        Text(
            text = benefit.title,
            modifier = Modifier.padding(start = 8.dp),
            color = Color.Black,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.roboto_regular))

        )
    }

}

/**
 * Four sample entries, each with a different drawable, so the preview shows more than one icon.
 */
@Preview
@Composable
fun LoyaltyBenefitsCardPreview() {
    LoyaltyBenefitsCard(
        benefitsList = mutableListOf(
            Benefits(
                icon = R.drawable.free_hour,
                iconDescription = "",
                title = "1 free hour"
            ),
            Benefits(
                icon = R.drawable.discount,
                iconDescription = "",
                title = "1 free hour"
            ),
            Benefits(
                icon = R.drawable.extra,
                iconDescription = "",
                title = "1 free hour"
            ),
            Benefits(
                icon = R.drawable.curreynt_fees,
                iconDescription = "",
                title = "1 free hour"
            ),


            ))
}

@Preview
@Composable
fun BenefitItemPreview() {

}
