/*
 * Builds a dialog-style outstanding-balance prompt as a Compose preview: a centered title, a bold
 * prompt with explanatory text, and a pay button. preview stacks the three private composables in
 * a padded, centered Column, and their call order sets their top-to-bottom order on screen.
 */
package app.shift.chauffeur.screen.ride_details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto
import app.shift.chauffeur.R

@Composable
@Preview
fun preview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderView()
        DescriptionView()
        Footer()
    }
}

@Composable
private fun HeaderView() {
    Row(
        modifier = Modifier.padding(
            horizontal = 5.dp,
            vertical = 5.dp
        ), verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the title all of the Row's width, so TextAlign.Center centers it across
        // the row instead of it sitting at the Start arrangement.
        Text(
            stringResource(R.string.out_standing_balance),
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = AppColor.dark_indigo,
                fontSize = 21.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = roboto
            ),
            textAlign = TextAlign.Center
        )

    }
}

/**
 * DescriptionView has no layout of its own, so its spacers and texts go straight into the caller's
 * Column and stack vertically only when it is called from one.
 */
@Composable
private fun DescriptionView() {

    Spacer(modifier = Modifier.height(15.dp))
    Text(
        stringResource(R.string.pay_out_standing_balance),
        modifier = Modifier.fillMaxWidth(),
        style = TextStyle(
            color = AppColor.black.copy(
                alpha = 0.7f
            ),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = roboto
        ),
        textAlign = TextAlign.Center
    )
    Spacer(modifier = Modifier.height(15.dp))
    // Without fillMaxWidth this text is only as wide as its longest line, so TextAlign.Center
    // centers lines within that width and the Column's alignment centers the block.
    Text(
        stringResource(R.string.pay_out_standing_balance_description),
        textAlign = TextAlign.Center,
        style = TextStyle(
            color = AppColor.black,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = roboto
        )
    )

    // The trailing 20.dp gap separates the description from the footer button.
    Spacer(modifier = Modifier.height(20.dp))
}

@Composable
private fun Footer() {
    AppRoundedButton(
        text = stringResource(R.string.pay_now),
        onClick = {
        }
    )
}
