/*
 * Builds a bottom sheet of three stacked, centred parts: a header line, a description and a row of
 * buttons. The two constructor flags decide the buttons. When both are true there is one button,
 * which calls onSubmit and then dismisses the sheet. Otherwise a second button is added beside it,
 * and that one only dismisses. The sheet is marked non-cancelable from inside its own composable
 * content.
 */
package app.common.presentation.forceupdate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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

import app.common.presentation.R
import app.common.presentation.compose.AppRoundedButton
import app.common.presentation.compose.dialog.sheet.CardComposeBottomSheet
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.roboto

/**
 * The flags are read only in Footer, and only together, and onSubmit is the one callback handed
 * back to the caller.
 */
class ForceUpdateDialog(
    val isAvailableUpdate: Boolean,
    val isForceUpdate: Boolean,
    val onSubmit: () -> Unit
) : CardComposeBottomSheet() {

    private fun setup() {
        setCancelable(false)
    }

    @Composable
    override fun CardContent() {
        // Because setup is called from the composable body rather than once at creation, it runs
        // again on every recomposition of CardContent.
        setup()
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The order of these three calls is the top-to-bottom order on screen, each centred
            // horizontally by the Column.
            HeaderView()
            DescriptionView()
            Footer()
        }
    }

    @Composable
    private fun HeaderView() {
        Box(
            modifier = Modifier
                .padding(horizontal = 5.dp, vertical = 5.dp),
            contentAlignment = Alignment.TopStart
        ) {
            val headerStyle = TextStyle(
                color = AppColor.dark_indigo,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = roboto
            )
            val cancelStyle = TextStyle(
                color = AppColor.dark_indigo,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = roboto
            )
            // The align modifier on this child overrides the Box's TopStart default, so the header
            // sits centred inside the 5dp padding.
            Text(
                text = stringResource(R.string.update_p),
                Modifier.align(Alignment.Center),
                textAlign = TextAlign.Center,
                style = headerStyle
            )
        }
    }

    @Composable
    private fun DescriptionView() {
        // This 16dp gap separates the header from the description, and the 20dp spacer at the end
        // separates the description from the footer.
        Spacer(Modifier.height(16.dp))
        val descriptionStyle = TextStyle(
            color = AppColor.black.copy(alpha = 0.7f),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = roboto
        )
        Text(
            text = stringResource(R.string.force_update_text_api),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = descriptionStyle
        )
        val cancelStyle = TextStyle(
            color = AppColor.black,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = roboto
        )
        Spacer(Modifier.height(20.dp))

    }

    @Composable
    private fun Footer() {
        when {
            // Only the case where both flags are true gets the single button. For example,
            // isForceUpdate = true with isAvailableUpdate = false falls to the else branch and
            // shows the dismiss-only button too.
            isForceUpdate && isAvailableUpdate -> {
                // The callback is invoked before dismiss(), so it runs while the sheet is still
                // shown.
                AppRoundedButton(
                    text = stringResource(R.string.update_p),
                    onClick = {
                        onSubmit.invoke()
                        dismiss()
                    }
                )
            }

            else -> {
                Row() {
                    // Width is applied before padding, so each button takes 160dp overall with
                    // 128dp left inside the 16dp padding, and the two together span 320dp.
                    AppRoundedButton(
                        text = stringResource(R.string.update_p),
                        modifier = Modifier
                            .width(160.dp)
                            .padding(16.dp)
                            .align(
                                Alignment.CenterVertically
                            ),
                        onClick = {
                            onSubmit.invoke()
                            dismiss()
                        }
                    )
                    // This button dismisses without invoking onSubmit, so the caller gets no
                    // callback when it is chosen.
                    AppRoundedButton(
                        text = stringResource(R.string.later_p),
                        color = AppColor.light_indigo,
                        textColor = AppColor.dark_indigo,
                        modifier = Modifier
                            .width(160.dp)
                            .padding(16.dp)
                            .align(
                                Alignment.CenterVertically
                            ),
                        onClick = {
                            dismiss()
                        }
                    )
                }


            }
        }
    }
}
