/*
 * Shows a bottom sheet card about an outstanding balance with a single pay button. CardContent
 * first turns off cancelation through setCancelable(false), then stacks a centered title, two
 * description texts separated by spacers, and the button in a padded column. Pressing the button
 * dismisses the sheet and then calls the onSubmit callback given by the caller.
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.dialog.sheet.CardComposeBottomSheet
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

import app.shift.chauffeur.R

/**
 * The sheet returns no value; onSubmit is the only signal the caller gets back.
 */
class OuStandingBalanceDialog(val onSubmit: () -> Unit) : CardComposeBottomSheet() {

    @Composable
    override fun CardContent() {
        // Runs on every recomposition of CardContent, which only re-applies the same cancelable
        // flag each time.
        setup()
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

    private fun setup() {
        setCancelable(false)
    }
    @Composable
    private fun HeaderView() {
        Row(
            modifier = Modifier
                .padding(horizontal = 5.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Giving the text weight(1f) stretches it across the row, so TextAlign.Center centers
            // the title even though the row arranges from the start.
            Text(
            stringResource(R.string.out_standing_balance), modifier =Modifier.weight(1f), textAlign = TextAlign
            .Center, style = TextStyle(
                    color = AppColor.dark_indigo, fontSize = 21.sp,
                    fontWeight = FontWeight.Medium, fontFamily = roboto
                )
            )
        }
    }

    @Composable
    private fun DescriptionView() {
        Spacer(modifier = Modifier.height(15.dp))
        Text(
            stringResource(R.string.pay_out_standing_balance),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center, style = TextStyle(
                color = AppColor.black.copy(0.7f), fontSize = 18.sp,
                fontWeight = FontWeight.Bold, fontFamily = roboto
            )
        )
        Spacer(modifier = Modifier.height(15.dp))
        // This text has no fillMaxWidth, so its position comes from the column's horizontal
        // alignment, while TextAlign.Center only centers wrapped lines inside it.
        Text(
            stringResource(R.string.pay_out_standing_balance_description), textAlign = TextAlign
            .Center, style = TextStyle(
                color = AppColor.black, fontSize = 15.sp,
                fontWeight = FontWeight.Normal, fontFamily = roboto
            )
        )
        Spacer(modifier = Modifier.height(20.dp))
    }

    @Composable
    private fun Footer() {
        AppRoundedButton(stringResource(R.string.pay_now)) {
            // Dismissal is requested before onSubmit runs, so the callback runs after the sheet
            // has already been told to close.
            dismiss()
            onSubmit()
        }
    }
}
