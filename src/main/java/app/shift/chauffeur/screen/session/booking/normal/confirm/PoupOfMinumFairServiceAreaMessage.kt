/*
 * Shows a bottom-sheet card with one centered message and an OK button that closes the sheet. The
 * message comes from the constructor, and the button label comes from a string resource.
 * CardContent stacks the message view above the footer inside a padded, centered column, and the
 * footer's click calls dismiss() on the sheet itself.
 */
package app.shift.chauffeur.screen.session.booking.normal.confirm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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
 * The description is fixed when the sheet is built, so every recomposition renders the same text;
 * to show a different message, create a new instance.
 */
class PoupOfMinumFairServiceAreaMessage(val description: String) : CardComposeBottomSheet() {

    /**
     * Supplies the card body for CardComposeBottomSheet. The column centers both children
     * horizontally, and its 16dp padding adds to the 15dp spacers around the message, which gives
     * 31dp above the text.
     */
    @Composable
    override fun CardContent() {
        LaunchedEffect(key1 = true, block = {
        })
        var connectSocialNotAssignLoading by remember { mutableStateOf(false) }

        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Message first, then the button, so the OK button always sits below the text in the
            // column.
            DescriptionView()
            Footer()
        }
    }

    @Composable
    private fun HeaderView() {
        Row(
            modifier = Modifier.padding(horizontal = 5.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = description,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = AppColor.dark_indigo_0d7,
                    fontSize = 21.sp,
                    fontFamily = roboto,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }

    @Composable
    private fun DescriptionView() {
        Spacer(modifier = Modifier.height(15.dp))
        // fillMaxWidth is what lets TextAlign.Center center every wrapped line across the whole
        // column, not just within the text's own width. The colour is black at 70% opacity, giving
        // muted body text.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = description,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = AppColor.black_0d7.copy(alpha = 0.7f),
                fontSize = 18.sp,
                fontFamily = roboto,
                fontWeight = FontWeight.Normal
            )
        )
        Spacer(modifier = Modifier.height(15.dp))
    }

    @Composable
    private fun Footer() {
        // The click calls dismiss() from the base sheet, so pressing OK closes the card without
        // passing any result back.
        AppRoundedButton(
            text = stringResource(id = R.string.ok_d),
            onClick = {
                dismiss()
            }
        )
    }
}
