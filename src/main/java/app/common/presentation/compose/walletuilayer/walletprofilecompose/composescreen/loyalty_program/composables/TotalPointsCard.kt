/*
 * Draws two loyalty cards in Compose. The first is a summary card with the current points text, a
 * progress bar from the current to the maximum points, a validity line and a redeem button. The
 * second is a tappable tile showing a point cost, a prize image and an amount. Both cards hold no
 * state: every value comes in as a parameter, and taps go back through the caller's lambdas, so
 * the caller changes the data and recomposes the card. Two previews render each card with sample
 * data.
 */
package app.common.presentation.compose.walletuilayer.walletprofilecompose.composescreen.loyalty_program.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.R
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.walletuilayer.walletprofilecompose.shareuicomponent.CustomLinearProgressBar

/**
 * The points label is a preformatted string drawn as is, while the two floats drive the bar and
 * the small end labels, so the caller must keep the string and the floats consistent.
 */
@Composable
fun TotalPointsCard(
    loyaltyPoints: String,
    miniLoyaltyPoints: Float,
    maxLoyaltyPoints: Float,
    loyaltyValidDate: String,
    redeemOnClickButton: () -> Unit
) {

    // The top padding comes after the size modifiers and before the Card draws its shape and
    // colour, so it leaves a 15dp gap above the card rather than inside it.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight().
        padding(top = 15.dp),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = AppColor.Alabaster,
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            Text(
                text = loyaltyPoints,
                modifier = Modifier.padding(16.dp),
                color = Color.Black,
                fontSize = (30).sp,
                fontWeight = FontWeight.Bold,
            )

            // Progress is the plain ratio of the two floats, e.g. 3001 / 10000 = 0.3001. By Float
            // division, a zero maximum gives Infinity, or NaN when both are zero; no clamping is
            // done here.
            CustomLinearProgressBar(
                progress = miniLoyaltyPoints / maxLoyaltyPoints,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 15.dp, end = 16.dp)
                    .height(10.dp)
                    .clip(RoundedCornerShape(5.dp)),
                progressColor = (AppColor.YellowProgress),
                backgroundColor = Color.White
            )

            // SpaceBetween pushes the two labels to opposite ends, under the start and end of the
            // bar, with the same 16dp side insets as the bar.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Float.toString keeps a decimal part, so 3001f shows as "3001.0".
                Text(
                    text = miniLoyaltyPoints.toString(),
                    modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp),
                    color = Color.Black,
                    fontSize = (12).sp,
                    fontStyle = FontStyle.Normal,
                )

                Text(
                    text = maxLoyaltyPoints.toString(),
                    modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp),
                    color = Color.Black,
                    fontSize = (12).sp,
                    fontStyle = FontStyle.Normal,
                )
            }


            // Two spans keep the fixed prefix at normal weight and make only the passed date bold;
            // maxLines = 1 clips a long date rather than wrapping it.
            Text(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Normal)) {
                        append("Valid until ")
                    }
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(loyaltyValidDate)
                    }
                },
                modifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp),
                color = Color.Black,
                maxLines = 1,
            )


            // The padding is applied before the transparent background, so the background covers
            // only the area inside the 16dp side and 23dp top insets. Each tap on the button calls
            // the caller's handler through the wrapping lambda.
            LoyaltyRedeemPointsButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 16.dp,
                        top = 23.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
                    .background(Transparent),
                title = "Redeem Points",
                textStyle = TextStyle(color = Color.White, fontSize = 14.sp, fontStyle = FontStyle.Normal),
                backgroundColor = Color.Black,
                shape = RoundedCornerShape(18.dp),
                onLoyaltyButtonClicked = { redeemOnClickButton() }
            )

        }

    }


}

/**
 * A tile for one redeem option: points is shown with a " Points" suffix and sarNumber after "SAR
 * ". pointPrizeImage must be a drawable resource id, since it goes to painterResource.
 */
@Composable
fun RedeemCard(
    points: String,
    modifier: Modifier = Modifier,
    pointPrizeImage: Int,
    sarNumber: Int,
    borderWidth: Int = 0,
    borderColor: Color = Transparent,
    backgroundCard: Color,
    clickable: Boolean,
    onClicked: () -> Unit
) {

    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                enabled = clickable,
                onClick = {
                    onClicked()
                },
            ),
        shape = RoundedCornerShape(15.dp),
        backgroundColor = backgroundCard,
        border = BorderStroke(borderWidth.dp, borderColor),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LoyaltyText(
                text = "$points Points",
                color = Color.Black,
                modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                size = 14.sp,
                fontWeight = FontWeight.Bold,
            )

            // Crop scales the image to fill the 40dp square and cuts off whatever overflows,
            // rather than letterboxing it.
            Image(
                painter = painterResource(pointPrizeImage),
                contentDescription = "redeem point prize",
                modifier = Modifier
                    .size(40.dp),
                contentScale = ContentScale.Crop
            )

            LoyaltyText(
                text = "SAR $sarNumber",
                color = Color.Black,
                modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                size = 14.sp,
                fontWeight = FontWeight.Bold,
            )

        }

    }
}

/**
 * The sample values give a bar about 30% full, with end labels "3001.0" and "10000.0".
 */
@Preview
@Composable
fun LoyaltyProgramScreenPreview() {
    TotalPointsCard(
        loyaltyPoints = "3,418 Points",
        miniLoyaltyPoints = 3001f,
        maxLoyaltyPoints = 10000f,
        loyaltyValidDate = "30 Dec 2023, 11:59",
        redeemOnClickButton = { }
    )
}

@Preview
@Composable
fun RedeemCardPreview() {
    // The transparent background and default border make the tile show whatever lies behind it.
    RedeemCard(
        points = "4,500",
        pointPrizeImage = R.drawable.prize,
        sarNumber = 50,
        backgroundCard = Transparent,
        clickable = true,
        onClicked = {}
    )
}
