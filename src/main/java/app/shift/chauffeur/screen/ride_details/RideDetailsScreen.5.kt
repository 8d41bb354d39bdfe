package app.shift.chauffeur.screen.ride_details

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.presentation.compose.theme.AppColor
import app.common.presentation.compose.theme.helvetica
import app.common.presentation.compose.theme.roboto
import app.common.presentation.mvvm.AppScreen
import app.shift.chauffeur.R

// Lays out a ride detail row: a title on the left, and on the right a description
// optionally followed by a small "sr_c" suffix label.
class RideDetailsScreen : AppScreen<RideDetailsVM, RideDetailsScreen.ROUTE> {
    class ROUTE

    /**
     * One weight is applied to both title and description, while the suffix is always bold.
     */
    @Composable
    private fun RideItemInfo(
        @StringRes title: Int,
        description: String,
        showSR: Boolean = true,
        textColorTitle: Color = AppColor.Black,
        textColorDesc: Color = AppColor.Black,
        weight: FontWeight = FontWeight.Normal
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = title),
                color = textColorTitle,
                fontSize = 11.sp,
                fontWeight = weight,
                fontFamily = roboto,
            )
            // Box takes the width left after the title, and CenterEnd pushes the description and
            // suffix to the right edge whatever their length.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                Row {
                    Text(
                        text = description,
                        color = textColorDesc,
                        fontSize = 12.sp,
                        fontWeight = weight,
                        fontFamily = roboto,
                    )
                    // Defaults to true, so callers must pass false to omit the suffix.
                    if (showSR) {
                        // The inner Row aligns children to the top, so the 14dp height plus bottom
                        // alignment drops the 6sp suffix to the bottom of that strip instead of
                        // its top corner.
                        Text(
                            text = stringResource(id = R.string.sr_c),
                            modifier = Modifier
                                .height(14.dp)
                                .wrapContentHeight(Alignment.Bottom),
                            color = textColorDesc,
                            fontSize = 6.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = helvetica,
                        )
                    }
                }
            }
        }

        // Emitted after every item, including the last, so stacked items get a 10dp gap below each
        // one.
        Spacer(modifier = Modifier.height(10.dp))
    }
}
